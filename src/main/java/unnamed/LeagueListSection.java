/*
 * Loads all leagues in one request and flattens them into label rows. Each region becomes a row
 * with its name and image, followed by one row per league entry carrying that entry's id. The list
 * is marked finished after the first successful response.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LeagueListSection extends PagedCollection<LabelItem> implements ResultCallback {

    public LeagueApi presenter;

    private Object payload;

    public LeagueListSection(List<LabelItem> items, Object payload) {
        super(items);
        this.dataInvalidated = false;
        this.payload = payload;
        getComponent().inject(this);
    }

    @Override
    public void loadPage() {
        loading = true;
        presenter.getLeagues(payload, this);
    }

    @Override
    public void onSuccess(Object result) {
        List<League> leagues = (List<League>) result;
        if (listener != null) {
            this.endOfList = true;
            ArrayList rows = new ArrayList<>();
            for (League region : leagues) {
                // Region rows carry no id and pass false in the selectable slot.
                rows.add(new LabelItem(region.regionName, region.regionImage, null, false, true, false));
                for (LeagueEntry entry : region.leagues) {
                    // indexOf gives the position of the first equal entry, counted from 0, so the
                    // first entry is even and the second is odd. An entry equal to an earlier one
                    // takes that earlier position.
                    boolean even = region.leagues.indexOf(entry) % 2 == 0;
                    CompetitionType type = CompetitionType.fromValue(entry.type);
                    // Only league and tournament entries have a table; other competition types
                    // (knockout) open without the table tab.
                    boolean selectable = type == CompetitionType.LEAGUE || type == CompetitionType.TOURNAMENT;
                    rows.add(new LabelItem(entry.displayName, null, entry.id, selectable, false, even));
                }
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
        // The view type comes from each row, so region rows and entry rows can report different
        // types.
        return getItem(columnIndex).getViewType();
    }

    @Override
    public String getTitle() {
        return "LeagueList";
    }
}
