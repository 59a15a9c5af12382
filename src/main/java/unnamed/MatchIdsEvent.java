/*
 * The list reference is final, but the list is stored as given and not copied.
 */
package unnamed;

import java.util.List;

/**
 * Matches whose details changed and are to be reloaded.
 */
public final class MatchIdsEvent {
    public final List<String> matchIds;

    public MatchIdsEvent(List<String> matchIds) {
        this.matchIds = matchIds;
    }
}
