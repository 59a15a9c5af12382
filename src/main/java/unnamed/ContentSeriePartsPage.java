/*
 * Loads the parts of one season of a content series, one page at a time. loadPage sends the series
 * id, season id and inherited page number and page size to contentSerieApi. onSuccess maps each
 * ContentSummary to a ContentItem tagged with this page's series id, decides from page and
 * totalPage whether more remain and hands the batch to the listener.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class ContentSeriePartsPage extends PagedCollection<ContentItem> implements ResultCallback {
    public ContentSerieApi contentSerieApi;
    private Integer contentSerieId;
    private Integer seasonId;
    private Object token;

    public ContentSeriePartsPage(List<ContentItem> items, Integer contentSerieId, Integer seasonId, Object token) {
        super(items);
        this.token = token;
        this.contentSerieId = contentSerieId;
        this.seasonId = seasonId;
        this.dataInvalidated = false;
        // Runs after every field is set, so loadPage can follow at once.
        getComponent().inject(this);
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.item_library;
    }

    @Override
    public final void loadPage() {
        loading = true;
        // contentSerieId and seasonId are fixed at construction; only the paging values vary
        // between requests.
        contentSerieApi.getContentSerieParts(contentSerieId, seasonId, pageNumber, pageSize, token, this);
    }

    @Override
    public final String getTitle() {
        return "ContentSerieParts";
    }

    @Override
    public final void onSuccess(Object result) {
        final ContentListResponse response = (ContentListResponse) result;
        if (this.listener != null) {
            // Example: page 2 with totalPage 3 keeps paging, and page 3 with totalPage 3 stops.
            this.endOfList = response.page >= response.totalPage;
            List<ContentItem> loaded = new ArrayList<>();
            for (ContentSummary summary : response.items) {
                // The series id comes from this page, not from the summary, unlike BookmarkPage.
                loaded.add(new ContentItem(summary.id, contentSerieId, summary.title, summary.imageUrl, summary.duration, summary.producer, summary.purchaseKeyword, summary.purchaseNotice, summary.isPurchased));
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
