/*
 * Implements MatchCallback for the search list with all three handlers empty, unlike
 * CategoryFragmentListener, which acts on each event.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.SearchRecyclerListFragment;

public final class SearchCategoryListener implements MatchCallback {
  final SearchRecyclerListFragment fragment;

  public SearchCategoryListener(SearchRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onMatchAdded(ProductItem t) {}

  @Override
  public void onMatchUpdated(ContentSeriesItem t) {}

  @Override
  public void onMatchRemoved(ProductItem t) {}
}
