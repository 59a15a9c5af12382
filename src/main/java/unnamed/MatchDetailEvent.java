/*
 * Bus event that carries a loaded MatchDetail to subscribers.
 */
package unnamed;

public final class MatchDetailEvent {
    public MatchDetail detail;

    public MatchDetailEvent(MatchDetail detail) {
        this.detail = detail;
    }
}
