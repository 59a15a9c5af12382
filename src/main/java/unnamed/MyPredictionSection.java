/*
 * Loads the list from getUserPredictions in one request and turns each MatchDetail into an
 * ItemModel row, alternating leftSide from the first row. No date headers are inserted and no
 * event is posted. The list is marked finished on success.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MyPredictionSection extends PagedCollection<ItemModel> implements ResultCallback {

    public PredictionRepository presenter;

    public MyPredictionSection(List<ItemModel> items, Object params) {
        super(items);
        this.dataInvalidated = false;
        // payload is declared lower in the class; it is written only here and is passed unchanged
        // to each request.
        this.payload = params;
        getComponent().inject(this);
    }

    @Override
    public void loadPage() {
        loading = true;
        presenter.getUserPredictions(payload, this);
    }

    @Override
    public void onSuccess(Object result) {
        List<MatchDetail> matchList = (List<MatchDetail>) result;
        if (listener != null) {
            // A single response holds all rows, so the list ends after the first success.
            this.endOfList = true;
            ArrayList rows = new ArrayList<>();
            int i = 0;
            for (MatchDetail match : matchList) {
                ItemModel row = new ItemModel(match.id, match.stateName, match.homeTeam, match.awayTeam, match.stageId,
                        match.stageName, match.homeTeamScore, match.awayTeamScore, match.homePredictionScore,
                        match.awayPredictionScore, match.elapsedTime, match.contentSeriId, match.persianDate,
                        match.persianTime, match.predictionPoint, match.timeStatus, match.matchStatus, match.predictable);
                // Rows at index 0, 2 and 4 get leftSide, and the rest are left unset.
                if (i % 2 == 0) {
                    row.leftSide = true;
                }
                i++;
                rows.add(row);
            }
            listener.onLoaded(rows);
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

    private Object payload;

    @Override
    public int getItemViewType(int columnIndex) {
        return getItem(columnIndex).getViewType();
    }

    @Override
    public String getTitle() {
        return "MyPrediction";
    }
}
