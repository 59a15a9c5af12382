package unnamed;

/**
 * Bus event posted after the password was changed.
 */
public final class PasswordChangedEvent {
}
