/*
 * Builds one sectioned list of everything the user bought, from a single AccountApi request for
 * DEFAULT purchases. onSuccess turns the response into a contents section and an item-series
 * section, each headed by a HeaderItem, followed by a footer. A successful response with a
 * listener always marks the end of the list, so only one page is ever fetched.
 */
package unnamed;

import android.content.Context;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class PurchasedItemsPage extends PagedCollection<ListItem2> implements ResultCallback {
  private Object extra;

  public Context context;

  public AccountApi repository;

  @Override
  public final int getItemViewType(int position) {
    // Each entry reports its own view type, because the rows mix headers, contents, series and
    // footer items.
    return items.get(position).getViewType();
  }

  @Override
  public final void loadPage() {
    loading = true;
    repository.getPurchasedItems(ContentType.DEFAULT.value, pageNumber, pageSize, extra, this);
  }

  @Override
  public final void onSuccess(Object value) {

    final PurchasesResponse response = (PurchasesResponse) value;
    if (listener != null) {
      // Set without checking the counters, so getItem never asks for a second page; trailing items
      // in each section mark that more exist.
      endOfList = true;
      List<ListItem2> items = new ArrayList<>();
      List<ContentSummary> contentItems = response.contents.items;
      // An empty or missing contents list adds no header, so an empty section never appears.
      if (contentItems != null && contentItems.size() > 0) {
        items.add(new HeaderItem(context.getResources().getString(R.string.title_purchased_contents_list)));
        for (ContentSummary contentSummary : contentItems) {
          items.add(new ContentItem(contentSummary.id, contentSummary.contentSerieId,
                  contentSummary.title, contentSummary.imageUrl,
                  contentSummary.duration, contentSummary.producer, contentSummary.purchaseKeyword,
                  contentSummary.purchaseNotice, contentSummary.isPurchased));
        }
        // When more contents remain on the server, a link to all of them closes the contents section.
        if (response.contents.totalPage > response.contents.page) {
          items.add(new ProgressItem());
        }
      }
      List<ContentSerieCancelResult> seriesItems = response.contentSeries.items;
      if (seriesItems != null && seriesItems.size() > 0) {
        items.add(new HeaderItem(context.getResources().getString(R.string.title_items_list)));
        for (ContentSerieCancelResult purchasedItem : seriesItems) {
          PurchasedItem item = new PurchasedItem(purchasedItem);
          // Each series row gets PURCHASED or NOT_PURCHASED from the isPurchased flag in the
          // response.
          if (purchasedItem.isPurchased)
            item.status = ContentTab.PURCHASED;
          else
            item.status = ContentTab.NOT_PURCHASED;

          items.add(item);
        }
        // A BannerItem2 closes the series section when the series counters show more pages on the
        // server.
        if (response.contentSeries.totalPage > response.contentSeries.page) {
          items.add(new BannerItem2());
        }
      }

      // The footer is added only if at least one section was built, so an empty purchase history
      // yields an empty list.
      if(items.size() > 0)
          items.add(new FooterItem());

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
    return "Purchased Items";
  }

  public PurchasedItemsPage(List<ListItem2> itemList, Object extra) {
    super(itemList);
    this.extra = extra;
    this.dataInvalidated = false;
    this.pageSize = 10;
    this.getComponent().inject(this);
  }
}
