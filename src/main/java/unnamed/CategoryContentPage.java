/*
 * Pages through the content series of one category as grid cards. loadPage asks contentSerieApi
 * for the category in categoryId, using the inherited page number and page size. onSuccess wraps
 * each returned series in a CardItem, decides from page and totalPage whether paging is over and
 * hands the batch to the listener.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryContentPage extends PagedCollection<CardItem> implements ResultCallback {
    public ContentSerieApi contentSerieApi;
    /**
     * The constructor leaves this null, so it must be assigned before loadPage runs.
     */
    public Integer categoryId;
    private Object token;

    public CategoryContentPage(List<CardItem> items, Object token) {
        super(items);
        this.token = token;
        this.dataInvalidated = false;
        // Injection sets contentSerieApi, which loadPage needs.
        getComponent().inject(this);
    }

    @Override
    public final int getItemViewType(int position) {
        // A fixed grid layout for every position, which is also CardItem's default layoutId.
        return R.layout.grid_card_item;
    }

    @Override
    public final void loadPage() {
        loading = true;
        contentSerieApi.getCategoryContentSeries(categoryId, pageNumber, pageSize, token, this);
    }

    @Override
    public final String getTitle() {
        return "CategoryContentSeries";
    }

    @Override
    public final void onSuccess(Object result) {
        final ContentSeriesPageResponse response = (ContentSeriesPageResponse) result;
        if (this.listener != null) {
            // Example: page 4 with totalPage 5 keeps paging, and page 5 with totalPage 5 stops.
            this.endOfList = response.page >= response.totalPage;
            List<CardItem> loaded = new ArrayList<>();
            for (ContentSerieCancelResult serie : response.items) {
                // Each series is passed in as a ContentSerieSource, so the card holds copies of
                // its values.
                loaded.add(new CardItem(serie));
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
