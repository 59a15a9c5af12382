/*
 * Loads a top scorer table for one series key in a single request to the LeagueApi. onSuccess
 * reads only the first TopScorer in the result and turns each of its entries into a MoreItem row,
 * after a blank header row. It then marks the end of the list.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

public final class TopScorerPage extends PagedCollection<MoreItem> implements ResultCallback {
  private Object extra;
  private String seriesKey = "";

  public LeagueApi repository;

  public TopScorerPage(List<MoreItem> itemList, Object param, String series) {
    super(itemList);
    this.extra = param;
    // A null series keeps the default key.
    if (series != null)
      seriesKey = series;
    this.dataInvalidated = false;
    this.getComponent().inject(this);
  }

  @Override
  public final int getItemViewType(int position) {
    items.get(position);
    return R.layout.reusable_detail_item_top_scorer;
  }

  @Override
  public final void loadPage() {
    loading = true;
    repository.getTopScorers(seriesKey, extra, this);
  }

  @Override
  public final String getTitle() {
    return "TopScorerPage";
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onSuccess(Object value) {

    final List<TopScorer> result = (List<TopScorer>)value;

    if (listener != null) {
      List<MoreItem> items = new ArrayList<>();

      // An empty result gives an empty list with no header row.
      if (result.size() != 0) {
        // Empty item used as the table header row
        items.add(new MoreItem("", "", "", ""));

        for(TopScorer2 item : result.get(0).topscorer)
          items.add(new MoreItem(item.position, item.player, item.team, item.goals));
      }

      listener.onLoaded(items);
      // Set after the items are delivered, so the listener still sees the old endOfList value
      // during onLoaded.
      endOfList = true;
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
}
