/*
 * Plain int constants; nothing here checks that a value is one of these three.
 */
package unnamed;

/**
 * Error kinds MyRetrofitErrorHandler maps to an ErrorResponse; each is a 1-based index into
 * ErrorKindSwitchMap.caseByKind.
 */
public final class ErrorCodes {
    public static final int NETWORK_ERROR = 1;
    public static final int UNKNOWN_ERROR = 2;
    public static final int HTTP = 3;
}
