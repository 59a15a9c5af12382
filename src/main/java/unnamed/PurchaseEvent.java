/*
 * Pairs the push data map with the flag PurchaseEventHandler branches on: true parses every value
 * as MatchInfo JSON, false takes the values as match ids.
 */
package unnamed;

import java.util.Map;

/**
 * A push message's data as the messaging receiver got it; matchInfo tells live scores (matchInfo
 * keys) from match ids (matchId keys).
 */
public final class PurchaseEvent {
    public final Map<String, String> data;
    public final boolean matchInfo;

    public PurchaseEvent(Map<String, String> data, boolean matchInfo) {
        this.data = data;
        this.matchInfo = matchInfo;
    }
}
