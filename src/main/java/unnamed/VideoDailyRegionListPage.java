/*
 * Loads the list of regions in one request from the VideoDailyRepository. Each region becomes a
 * ContentSeriesListItem carrying its name, image and related content series, plus an even flag
 * that alternates from row to row.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class VideoDailyRegionListPage extends PagedCollection<ContentSeriesListItem>
        implements ResultCallback {
  private Object extra;

  public VideoDailyRepository repository;

  /**
   * Takes a raw List, so the element type is not checked when the list is stored.
   */
  public VideoDailyRegionListPage(List items, Object param) {
    super(items);
    this.dataInvalidated = false;
    this.extra = param;
    this.getComponent().inject(this);
  }

  @Override
  public final int getItemViewType(int position) {
    // Goes through getItem, so asking for a view type near the end can also start a page load.
    getItem(position);

    return R.layout.custom_list_item_content_series_list;
  }

  @Override
  public final void loadPage() {
    loading = true;
    repository.getRegionContentSeriesList(extra, this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onSuccess(Object value) {

    final List<ContentSeries> result = (List<ContentSeries>)value;

    if (listener != null) {

      this.endOfList = true;

      List<ContentSeriesListItem> items = new ArrayList<>();
      boolean evenFlag = true;
      int index = 0;
      for(ContentSeries region : result) {
        // Example: rows 0, 2 and 4 are even and rows 1 and 3 are not, counting from the start of
        // this response.
        evenFlag = (index % 2) == 0;
        items.add(new ContentSeriesListItem(region.regionName, region.regionImage, region.relatedContentSeries, evenFlag));
        index ++;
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
    return "VideoDailyRegionList";
  }
}
