/*
 * Pages through the user's purchased contents. loadPage asks the AccountApi for one page of
 * CONTENT purchases, and the result comes back here through ResultCallback. Each summary becomes a
 * ContentItem that is passed to the listener, and endOfList is set from the page counters in the
 * response.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class PurchasedContentsPage extends PagedCollection<ContentItem> implements ResultCallback {
  private Object extra;

  public AccountApi repository;

  @Override
  public final int getItemViewType(int position) {
    items.get(position);
    return R.layout.item_library;
  }

  @Override
  public final void loadPage() {
    loading = true;
    repository.getPurchasedItems(ContentType.CONTENT.value, pageNumber, pageSize, extra, this);
  }

  @Override
  public final void onSuccess(Object value) {

    final PurchasesResponse response = (PurchasesResponse) value;
    // Without a listener the response is dropped and no paging flag changes.
    if (listener != null) {
      // Example: page 3 of 3 sets endOfList; page 2 of 3 leaves it false, so getItem can request
      // page 3.
      endOfList = response.contents.page >= response.contents.totalPage;
      List<ContentItem> items = new ArrayList<>();
      // A null item list yields an empty page, which is still delivered to the listener.
      if (response.contents.items != null) {
        for (ContentSummary contentSummary : response.contents.items) {
          items.add(new ContentItem(contentSummary.id, contentSummary.contentSerieId,
              contentSummary.title, contentSummary.imageUrl,
              contentSummary.duration, contentSummary.producer, contentSummary.purchaseKeyword,
              contentSummary.purchaseNotice, contentSummary.isPurchased));
        }
      }

      listener.onLoaded(items);
    }
  }

  @Override
  public final void onError(Object value) {
    final ErrorResponse response = (ErrorResponse) value;
    if (listener != null) {
      listener.onError(response.translatedMessage);
      endOfList = false;
    }
  }

  @Override
  public final String getTitle() {
    return "Purchased Contents Items";
  }

  public PurchasedContentsPage(List<ContentItem> itemList, Object extra) {
    super(itemList);
    this.dataInvalidated = false;
    this.extra = extra;
    this.getComponent().inject(this);
  }
}
