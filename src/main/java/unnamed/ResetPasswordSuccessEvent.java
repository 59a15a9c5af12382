/*
 * Carries the url string given to the constructor, in a public mutable field.
 */
package unnamed;

/**
 * Bus event posted when the password reset succeeded.
 */
public final class ResetPasswordSuccessEvent {
    public String url;

    public ResetPasswordSuccessEvent(String url) {
        this.url = url;
    }
}
