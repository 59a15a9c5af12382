package unnamed;

/**
 * Bus event posted when the password change succeeded.
 */
public final class PasswordChangeSuccessEvent {
}
