/*
 * Refresh callback that makes a WordCupRecyclerListFragment reload its data each time a refresh is
 * requested.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.WordCupRecyclerListFragment;

public final class WordCupRefreshListener implements RefreshCallback {
  final WordCupRecyclerListFragment fragment;

  public WordCupRefreshListener(WordCupRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.reload();
  }
}
