package unnamed;

/**
 * Bus event posted when the password was set.
 */
public final class ToggleSuccessEvent {
}
