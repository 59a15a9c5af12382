/*
 * Loads the standings for one series key in one request and flattens every returned table into
 * StandingRows. Each table gives a header row with its icon, name and localized column titles, one
 * row per team, and then a spacer. Success marks the list finished, and the error path clears that
 * flag.
 */
package unnamed;

import com.evtedor.wordcup.R;

import com.evtedor.wordcup.core.WordcupApplication;

import java.util.ArrayList;
import java.util.List;

public final class LeagueTableSection extends PagedCollection<StandingRow> implements ResultCallback {

    public LeagueApi presenter;
    public PurchaseEventHandler helper;

    private Object payload;
    private String seriesKey;

    public LeagueTableSection(List<StandingRow> items, String seriesKey, Object payload) {
        super(items);
        this.dataInvalidated = false;
        this.payload = payload;
        this.seriesKey = seriesKey;
        getComponent().inject(this);
    }

    @Override
    public void loadPage() {
        loading = true;
        presenter.getLeagueTable(seriesKey, payload, this);
    }

    @Override
    public void onSuccess(Object result) {
        List<LeagueTable> leagueList = (List<LeagueTable>) result;
        if (listener != null) {
            this.endOfList = true;
            ArrayList rows = new ArrayList<>();
            for (LeagueTable table : leagueList) {
                // Column titles come from string resources through the application context, so
                // they follow the device language.
                String playedTitle = WordcupApplication.getAppContext().getResources().getString(R.string.table_title_played);
                String goalDifferenceTitle = WordcupApplication.getAppContext().getResources().getString(R.string.table_title_goal_difference);
                String pointsTitle = WordcupApplication.getAppContext().getResources().getString(R.string.table_title_points);
                // The header row passes true in its last argument, as the spacer row does, while
                // team rows pass false.
                rows.add(new StandingRow(table.icon, "", table.displayName, playedTitle, goalDifferenceTitle, pointsTitle, true));
                for (Standing standing : table.tables) {
                    rows.add(new StandingRow(standing.team.icon, standing.position, standing.team.name,
                            String.valueOf(standing.won + standing.draws + standing.lost), String.valueOf(standing.goalsDifference),
                            String.valueOf(standing.points), false));
                }
                // blank row after each table
                rows.add(new StandingRow("", "", "", "", "", "", true));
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

    @Override
    public int getItemViewType(int columnIndex) {
        StandingRow item = getItem(columnIndex);
        return R.layout.standing_item;
    }

    @Override
    public String getTitle() {
        return "LeagueTableList";
    }
}
