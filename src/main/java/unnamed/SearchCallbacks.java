/*
 * Implements ModelCallback for the search list; onModel does nothing with the card it receives.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.SearchRecyclerListFragment;

public final class SearchCallbacks implements ModelCallback {
  final SearchRecyclerListFragment fragment;

  public SearchCallbacks(SearchRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onModel(CardItem t) {}
}
