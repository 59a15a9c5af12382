/*
 * Loads the user's bookmarked contents one page at a time. loadPage sends the inherited page
 * number and page size, with the token, to accountApi and names this object as the callback.
 * onSuccess turns each ContentSummary into a BookmarkItem, works out whether more pages remain and
 * passes the batch to the listener. When no listener is set, the result is dropped.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkPage extends PagedCollection<BookmarkItem> implements ResultCallback {
    public AccountApi accountApi;
    private Object token;

    public BookmarkPage(List<BookmarkItem> items, Object token) {
        super(items);
        this.token = token;
        // Unlike the other pages in this package, this one starts with dataInvalidated set to
        // true.
        this.dataInvalidated = true;
        // Injection sets accountApi, which loadPage needs.
        getComponent().inject(this);
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.home_page_content2_item;
    }

    @Override
    public final void loadPage() {
        loading = true;
        accountApi.getBookmarks(pageNumber, pageSize, token, this);
    }

    @Override
    public final String getTitle() {
        return "BookmarkContents";
    }

    @Override
    public final void onSuccess(Object result) {
        final ContentListResponse response = (ContentListResponse) result;
        if (this.listener != null) {
            // Example: page 3 of totalPage 3 gives true and page 2 of 3 gives false; a totalPage
            // of 0 ends the list at once.
            this.endOfList = response.page >= response.totalPage;
            List<BookmarkItem> loaded = new ArrayList<>();
            for (ContentSummary summary : response.items) {
                // The series id comes from each summary, so one page can mix contents from
                // different series.
                loaded.add(new BookmarkItem(summary.id, summary.contentSerieId, summary.title, summary.imageUrl,
                        summary.duration, summary.producer, summary.purchaseKeyword, summary.purchaseNotice,
                        summary.isPurchased));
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
