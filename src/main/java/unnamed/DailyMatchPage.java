/*
 * Fetches one day's matches once and flattens them into list rows. fetchMatches asks matchApi only
 * while dailyMatches is still null, and loadPage calls it only when the refreshing flag is already
 * set. onSuccess stores the response and posts a DailyMatchEvent for the day on the default
 * EventBus. For each group it then emits a header row, followed by the group's match rows or by a
 * single placeholder row when the group is empty, and hands all rows to the listener together.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public final class DailyMatchPage extends PagedCollection<ItemModel> implements ResultCallback {
    private Object token;
    public MatchApi matchApi;
    private int day;
    /**
     * Holds the last successful response; once it is set, fetchMatches sends no further request.
     */
    public DailyMatches dailyMatches;

    public DailyMatchPage(List<ItemModel> items, Object token, int day) {
        super(items);
        this.token = token;
        this.day = day;
        this.dataInvalidated = false;
        getComponent().inject(this);
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public final String getTitle() {
        return "DailyMatchList";
    }

    @Override
    public final void onSuccess(Object result) {
        final DailyMatches response = (DailyMatches) result;
        if (this.listener != null) {
            this.endOfList = true;
            // Stored before the event is posted, so any subscriber that reads dailyMatches sees
            // this response.
            dailyMatches = response;
            EventBus.getDefault().post(new DailyMatchEvent(day));
            List<ItemModel> results = new ArrayList<>();

            ItemModel tail = null;
            for (MatchGroup g : response.matchGroups) {
                // Header row with no id; if g.name is empty, getViewType falls through to the
                // loading layout instead of a head layout.
                results.add(new ItemModel(g.name, g.icon));
                if (g.matches.size() == 0) {
                    // The no-argument ItemModel has neither id nor stageName, so it takes the
                    // loading layout; continue skips the endsGroup step below, which needs a match
                    // from this group.
                    results.add(new ItemModel());
                    continue;
                }
                // Restarts at 0 for each group. Example: three matches give leftSide true, false,
                // true.
                int i = 0;
                for (MatchDetail r : g.matches) {
                    tail = new ItemModel(
                            r.id,
                            r.stateName,
                            r.homeTeam,
                            r.awayTeam,
                            r.stageId,
                            r.stageName,
                            r.homeTeamScore,
                            r.awayTeamScore,
                            r.homePredictionScore,
                            r.awayPredictionScore,
                            r.elapsedTime,
                            r.contentSeriId,
                            r.persianDate,
                            r.persianTime,
                            r.predictionPoint,
                            r.timeStatus,
                            r.matchStatus,
                            r.predictable);
                    // every other match of a group is flagged, starting with the first
                    if (i++ % 2 == 0) tail.leftSide = true;
                    results.add(tail);
                }
                // Only the last match of the group is marked; tail is not null here, because empty
                // groups continued above.
                tail.endsGroup = true;
            }
            listener.onLoaded(results);
        }
    }

    @Override
    public final void loadPage() {
        // Does nothing unless refreshing is already true.
        if (refreshing) fetchMatches();
    }

    public final void fetchMatches() {
        if (this.dailyMatches == null) {
            // Both flags are set before the request is sent.
            this.loading = true;
            this.refreshing = true;
            this.matchApi.getDailyMatches(day, token, this);
        }
    }

    @Override
    public final void onError(Object errorResponse) {
        ErrorResponse errorMessage = (ErrorResponse) errorResponse;
        if (this.listener != null) {
            listener.onError(errorMessage.translatedMessage);
            this.endOfList = false;
        }
    }
}
