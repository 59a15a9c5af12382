package unnamed;

/**
 * Bus event posted when the favourite selection was saved.
 */
public final class VerifiedEvent {
}
