/*
 * Event that carries a day number; DailyMatchPage posts it after storing that day's matches.
 */
package unnamed;

public final class DailyMatchEvent {
    public int day;

    public DailyMatchEvent(int day) {
        this.day = day;
    }
}
