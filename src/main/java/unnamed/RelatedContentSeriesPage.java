/*
 * Pages through the content series related to a filter id. loadPage asks the ContentSerieApi for
 * the current page, and onSuccess wraps each series in a CardItem for the listener. The layoutType
 * chosen at construction fixes the layout of every row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RelatedContentSeriesPage extends PagedCollection<CardItem> implements ResultCallback {
  private Object extra;
  private int layoutType;
  /**
   * Public and read on every loadPage, so a value set later applies to the next request.
   */
  public Integer filterId;

  public ContentSerieApi repository;

  public RelatedContentSeriesPage(List<CardItem> itemList, int layoutType, int visibleThreshold, Object extra) {
    super(itemList);
    this.extra = extra;
    // The caller's threshold replaces the default of 5 set by the base constructor.
    this.visibleThreshold = visibleThreshold;
    this.dataInvalidated = false;
    this.layoutType = layoutType;
    this.getComponent().inject(this);
  }

  @Override
  public final int getItemViewType(int position) {
    // A layoutType of 0 selects the horizontal layout; any other value selects the vertical one.
    return (layoutType == 0) ? Orientation.HORIZONTAL.layoutId : Orientation.VERTICAL.layoutId;
  }

  @Override
  public final void loadPage() {
    loading = true;
    repository.getRelatedContentSeries(filterId, pageNumber, pageSize, extra, this);
  }

  @Override
  public final void onSuccess(Object value) {

    final ContentSeriesPageResponse response = (ContentSeriesPageResponse) value;
    if (listener != null) {
      endOfList = response.page >= response.totalPage;
      List<CardItem> items = new ArrayList<>();
      for (ContentSerieCancelResult contentSerie : response.items) {
        items.add(new CardItem(contentSerie));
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
    return "RelatedContentSeries";
  }
}
