/*
 * Pages through the content series of one home row. loadPage asks the injected presenter for a
 * page and passes this section as the callback; onSuccess turns the answer into CardItems for the
 * listener, and onError passes on an error message. The presenter must be set by the inject call
 * in the constructor before any page is loaded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeContentSeriesSection extends PagedCollection<CardItem> implements ResultCallback {

    public ContentSerieApi presenter;
    private int orientation;

    public String title;
    private Object requestParam;

    public HomeContentSeriesSection(List<CardItem> items, Object requestParam, int columnCount, int orientation) {
        super(items);
        this.dataInvalidated = false;
        this.requestParam = requestParam;
        // The column count is reused as the inherited visibleThreshold.
        this.visibleThreshold = columnCount;
        this.orientation = orientation;
        getComponent().inject(this);
    }

    @Override
    public String getTitle() {
        return "HomeContentSeries";
    }

    @Override
    public void loadPage() {
        loading = true;
        presenter.getContentSeries(title, pageNumber, pageSize, requestParam, this);
    }

    @Override
    public void onSuccess(Object response) {
        ContentSeriesPageResponse page = (ContentSeriesPageResponse) response;
        if (listener != null) {
            // Paging stops once the returned page reaches the total: page 3 of 3 ends the list,
            // while page 2 of 3 does not.
            this.endOfList = page.page >= page.totalPage;
            List<ContentSerieCancelResult> series = page.items;
            ArrayList cards = new ArrayList<>();
            for (ContentSerieCancelResult serie : series) {
                cards.add(new CardItem(serie));
            }
            listener.onLoaded(cards);
        }
    }

    @Override
    public int getItemViewType(int columnIndex) {
        // Orientation 0 picks the horizontal layout, and any other value gives the vertical one.
        if (orientation == 0) {
            return Orientation.HORIZONTAL.layoutId;
        } else {
            return Orientation.VERTICAL.layoutId;
        }
    }

    @Override
    public void onError(Object errorResponse) {
        ErrorResponse error = (ErrorResponse) errorResponse;
        if (listener != null) {
            listener.onError(error.translatedMessage);
            this.endOfList = false;
        }
    }
}
