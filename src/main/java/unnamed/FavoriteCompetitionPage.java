/*
 * Loads the user's favorite competitions, one page at a time. loadPage sends the inherited page
 * number and page size with the token to apiService, with this object as the callback. onSuccess
 * maps each CompetitionDto to a FavoriteItem, sets endOfList from page and totalPage and passes
 * the batch to the listener, if one is set.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteCompetitionPage extends PagedCollection<FavoriteItem> implements ResultCallback {
    public ApiService apiService;
    private Object token;

    public FavoriteCompetitionPage(List<FavoriteItem> items, Object token) {
        super(items);
        this.token = token;
        // dataInvalidated is not assigned here, unlike the other pages, so it keeps whatever value
        // it has by default.
        getComponent().inject(this);
    }

    @Override
    public final int getItemViewType(int position) {
        items.get(position);
        return R.layout.favorite_list_item;
    }

    @Override
    public final void loadPage() {
        loading = true;
        apiService.getFavoriteCompetitions(pageNumber, pageSize, token, this);
    }

    @Override
    public final String getTitle() {
        return "FavoriteCompetition";
    }

    @Override
    public final void onSuccess(Object result) {
        final CompetitionsPage response = (CompetitionsPage) result;
        if (this.listener != null) {
            // Example: page 1 with totalPage 2 keeps paging, and page 2 with totalPage 2 stops.
            this.endOfList = response.page >= response.totalPage;
            List<FavoriteItem> loaded = new ArrayList<>();
            for (CompetitionDto source : response.items) {
                // Only the id, title and image URL of each competition are kept.
                loaded.add(new FavoriteItem(source.competitionId, source.competitionTitle, source.competitionImageUrl));
            }
            listener.onLoaded(loaded);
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
