/*
 * Each entry equals its one-based position, so kind k maps to case k.
 */
package unnamed;

/**
 * Case number of MyRetrofitErrorHandler.toErrorModel's switch for each error kind (ErrorCodes).
 */
public final class ErrorKindSwitchMap {
    public static final int[] caseByKind = {1, 2, 3};
}
