package unnamed;

/**
 * Asks the open match details to load the match again.
 */
public final class MatchRefreshEvent {
}
