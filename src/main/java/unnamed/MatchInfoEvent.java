/*
 * Stores the pushed scores list as given; the reference cannot change after construction.
 */
package unnamed;

import java.util.List;

/**
 * Live scores pushed for some matches.
 */
public final class MatchInfoEvent {
    public final List<MatchInfo> matchInfos;

    public MatchInfoEvent(List<MatchInfo> matchInfos) {
        this.matchInfos = matchInfos;
    }
}
