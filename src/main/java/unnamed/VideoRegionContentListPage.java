/*
 * Pages through the contents for a list of region codes. loadPage sends the codes, page number and
 * page size to the ContentSerieApi. onSuccess converts each summary into a ContentItem for the
 * listener and ends paging once the last page arrives.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class VideoRegionContentListPage extends PagedCollection<ContentItem> implements ResultCallback {
  private Object extra;
  /**
   * Starts as an empty list, which the constructor keeps when its regions argument is null.
   */
  private List<String> regionCodes = new ArrayList<>();

  /**
   * Package-private, so it is filled by the injector in the same package.
   */
  ContentSerieApi repository;

  public VideoRegionContentListPage(List<ContentItem> itemList, List<String> regions, Object param) {
    super(itemList);
    this.extra = param;
    if (regions != null)
      this.regionCodes = regions;
    this.dataInvalidated = false;
    this.getComponent().inject(this);
  }

  @Override
  public final int getItemViewType(int position) {
    items.get(position);
    return R.layout.item_library;
  }

  @Override
  public final void loadPage() {
    loading = true;
    repository.getRegionContentList(regionCodes, pageNumber, pageSize, extra, this);
  }

  @Override
  public final void onSuccess(Object value) {

    final ContentListResponse response = (ContentListResponse) value;
    if (listener != null) {
      // Example: page 4 of 4 ends paging, while page 1 of 4 leaves it open for page 2.
      endOfList = response.page >= response.totalPage;

      List<ContentItem> contentItemList = new ArrayList<>();
      List<ContentSummary> contentList = response.items;
      for (ContentSummary content : contentList) {
        contentItemList.add(new ContentItem(content.id, content.contentSerieId, content.title
                , content.imageUrl, content.duration, content.producer, content.purchaseKeyword, content.purchaseNotice, content.isPurchased));
      }

      listener.onLoaded(contentItemList);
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
    return "VideoRegionContentList";
  }
}
