package unnamed;

/**
 * Bus event posted when the user's profile (nickname) changed.
 */
public final class ProfileUpdatedEvent {
}
