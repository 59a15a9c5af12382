/*
 * Listens on the default EventBus from construction on and turns each PurchaseEvent into exactly
 * one posted event.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Turns push data into match events for the match screens: each matchInfo value is a MatchInfo
 * JSON object (or an array of them) and becomes a MatchInfoEvent, each matchId value a match id of
 * a MatchIdsEvent.
 */
public final class PurchaseEventHandler {
    private final Gson gson = new Gson();

    public PurchaseEventHandler() {
        EventBus.getDefault().register(this);
    }

    public final void onEvent(PurchaseEvent event) {
        if (event.matchInfo) {
            List<MatchInfo> matchInfos = new ArrayList<>();
            for (String value : event.data.values()) {
                // A value that is not valid JSON throws out of onEvent, and nothing is posted. An
                // array value contributes each of its elements, so {"a":obj,"b":[obj,obj]} yields
                // three MatchInfo objects.
                JsonElement json = JsonParser.parseString(value);
                if (json.isJsonArray()) {
                    for (JsonElement item : json.getAsJsonArray()) {
                        matchInfos.add(gson.fromJson(item, MatchInfo.class));
                    }
                } else {
                    matchInfos.add(gson.fromJson(json, MatchInfo.class));
                }
            }
            // Posted even when data is empty, then with an empty list.
            EventBus.getDefault().post(new MatchInfoEvent(matchInfos));
        } else {
            // The match ids are the map's values in its iteration order; the keys are dropped.
            EventBus.getDefault().post(new MatchIdsEvent(new ArrayList<>(event.data.values())));
        }
    }
}
