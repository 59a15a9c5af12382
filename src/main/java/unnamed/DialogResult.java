/*
 * The values equal Android's DialogInterface button constants and Activity.RESULT_CANCELED. OK and
 * SUCCESS alias POSITIVE, so a switch may list only one of the three.
 */
package unnamed;

/**
 * Result codes a dialog posts in its request's code field.
 */
public final class DialogResult {
    public static final int POSITIVE = -1;
    public static final int OK = POSITIVE;
    public static final int SUCCESS = POSITIVE;
    public static final int NEGATIVE = -2;
    public static final int NEUTRAL = -3;
    public static final int CANCELED = 0;
}
