/*
 * Loads the matches of one series key in a single request. It inserts a date header before each
 * run of matches that share a date, hands the rows to the listener and marks the list finished.
 * After delivering the rows it posts the response's selected match id as a MatchSelectedEvent on
 * the default EventBus.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class MatchListSection extends PagedCollection<ItemModel> implements ResultCallback {

    public MatchApi presenter;
    public PurchaseEventHandler helper;

    private String seriesKey;
    private Object payload;

    public MatchListSection(String seriesKey,List<ItemModel> items, Object payload) {
        super(items);
        this.seriesKey = seriesKey;
        this.dataInvalidated = false;
        this.payload = payload;
        getComponent().inject(this);
    }

    @Override
    public void loadPage() {
        loading = true;
        presenter.getMatches(seriesKey, payload, this);
    }

    @Override
    public void onSuccess(Object result) {
        MatchList matchList = (MatchList) result;
        if (listener != null) {
            this.endOfList = true;
            ArrayList rows = new ArrayList<>();
            int i = 0;
            for (MatchDetail match : buildMatchRows(matchList)) {
                // Header entries go through the same constructor. Only their stageName is set, and
                // the other fields are whatever a new MatchDetail holds.
                ItemModel row = new ItemModel(match.id, match.stateName, match.homeTeam, match.awayTeam, match.stageId,
                        match.stageName, match.homeTeamScore, match.awayTeamScore, match.homePredictionScore,
                        match.awayPredictionScore, match.elapsedTime, match.contentSeriId, match.persianDate,
                        match.persianTime, match.predictionPoint, match.timeStatus, match.matchStatus, match.predictable);
                // The counter includes header rows, so sides alternate across the combined list:
                // for header, match, match, the header and the second match get leftSide.
                if (i % 2 == 0) {
                    row.leftSide = true;
                }
                i++;
                row.endsGroup = true;
                rows.add(row);
            }
            listener.onLoaded(rows);
            // Posting after onLoaded means the rows have already been handed over when subscribers
            // receive the selected id.
            EventBus.getDefault().post(new MatchSelectedEvent(matchList.selectedMathId));
        }
    }

    @Override
    public void onError(Object error) {
        ErrorResponse errorResponse = (ErrorResponse) error;
        if (listener != null) {
            listener.onError(errorResponse.translatedMessage);
            this.endOfList = false;
        }
    }

    @Override
    public int getItemViewType(int columnIndex) {
        return getItem(columnIndex).getViewType();
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

    }

    @Override
    public String getTitle() {
        return "MatchListContents";
    }

    /**
     * Keeps matchList.data in order and adds a header before a match whenever its date differs
     * from the previous match's date. Dates A, A, B give header A, m1, m2, header B, m3, and dates
     * A, B, A produce a second A header. selectedDate is the date of the last match whose id
     * equals selectedMathId.
     */
    private static List<MatchDetail> buildMatchRows(MatchList matchList) {
        List<MatchDetail> matches = new ArrayList<>();

        int i;
        String lastGroupedDate = "";
        String selectedDate = "";
        for (MatchDetail m : matchList.data) {
            if (m.id.equals(matchList.selectedMathId))
                selectedDate = m.persianDate;
        }
        for (i = 0; i < matchList.data.size(); i++) {
            if (!matchList.data.get(i).persianDate.equals(lastGroupedDate)) {
                MatchDetail model = new MatchDetail();
                // The fixed label replaces the date only when the response is flagged as today and
                // this date is the selected match's date.
                if (matchList.data.get(i).persianDate.equals(selectedDate) && matchList.isToday)
                    model.stageName = "امروز";
                else
                    model.stageName = matchList.data.get(i).persianDate;
                lastGroupedDate = matchList.data.get(i).persianDate;
                matches.add(model);
            }

            matches.add(matchList.data.get(i));
        }

        return matches;
    }
}
