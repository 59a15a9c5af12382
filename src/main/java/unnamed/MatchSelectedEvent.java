/*
 * Carries a match id through the event bus; MatchListSection posts it.
 */
package unnamed;

public final class MatchSelectedEvent {

    public String matchId;

    public MatchSelectedEvent(String matchId) {
        this.matchId = matchId;
    }
}
