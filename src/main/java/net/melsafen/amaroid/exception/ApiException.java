/*
 * Checked exception holding a numeric code, also put into its message; for example, 7 gives "error
 * 7".
 */
package net.melsafen.amaroid.exception;

/**
 * A failed analytics request, carrying the code the reply object is given.
 */
public class ApiException extends Exception {
    public int errorCode;

    public ApiException(int errorCode) {
        super("error " + errorCode);
        this.errorCode = errorCode;
    }
}
