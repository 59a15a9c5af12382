package unnamed;

/**
 * Bus event posted when the password was set.
 */
public final class ToggleSuccessEvent {
    public String message;

    public ToggleSuccessEvent(String message) {
        this.message = message;
    }
}
