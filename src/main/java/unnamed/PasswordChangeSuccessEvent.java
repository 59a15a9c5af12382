package unnamed;

/**
 * Bus event posted when the password change succeeded.
 */
public final class PasswordChangeSuccessEvent {
    public String message;

    public PasswordChangeSuccessEvent(String message) {
        this.message = message;
    }
}
