/*
 * Pages through purchased items of the content series type. loadPage sends that type with the
 * current page, and onSuccess wraps each series in a PurchasedItem whose status follows its
 * purchase flag. Paging stops once the nested contentSeries page reaches its total.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PurchasedContentSection extends PagedCollection<PurchasedItem> implements ResultCallback {

    public AccountApi presenter;

    private Object payload;

    public PurchasedContentSection(List<PurchasedItem> items, Object payload) {
        super(items);
        this.payload = payload;
        this.dataInvalidated = false;
        getComponent().inject(this);
    }

    @Override
    public void loadPage() {
        loading = true;
        // The content type is fixed here, so this section only requests content series.
        presenter.getPurchasedItems(ContentType.CONTENT_SERIE.value, pageNumber, pageSize, payload, this);
    }

    @Override
    public void onSuccess(Object result) {
        PurchasesResponse pagedContentSeries = (PurchasesResponse) result;
        if (listener != null) {
            // The page counters are read from the nested contentSeries object, so page 3 of 3 ends
            // the list.
            this.endOfList = pagedContentSeries.contentSeries.page >= pagedContentSeries.contentSeries.totalPage;
            List<ContentSerieCancelResult> series = pagedContentSeries.contentSeries.items;
            ArrayList rows = new ArrayList<>();
            for (ContentSerieCancelResult serie : series) {
                PurchasedItem item = new PurchasedItem(serie);
                // The purchase flag alone picks the status; no other field is checked.
                if (serie.isPurchased) {
                    item.status = ContentTab.PURCHASED;
                } else {
                    item.status = ContentTab.NOT_PURCHASED;
                }
                rows.add(item);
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
        // Every row reports the same PurchasedItem.VIEW_TYPE.
        items.get(columnIndex);
        return PurchasedItem.VIEW_TYPE;
    }

    @Override
    public String getTitle() {
        return "PurchasedContentSeries";
    }
}
