/*
 * Checked exception with no message whose only payload is a numeric result code in a public field.
 */
package net.melsafen.jhub.error;

public class ResultCodeException extends Exception {
    public Integer code;

    public ResultCodeException(Integer code) {
        super();
        this.code = code;
    }
}
