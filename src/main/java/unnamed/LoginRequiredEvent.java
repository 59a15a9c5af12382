package unnamed;

/**
 * Bus event asking the main activity to open the login screen.
 */
public final class LoginRequiredEvent {
}
