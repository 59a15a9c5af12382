/*
 * Runnable that turns on the swipe-refresh indicator of a WordCupRecyclerListFragment when run; it
 * never turns it off.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.WordCupRecyclerListFragment;

public final class WordCupRefreshRunnable implements Runnable {
  final WordCupRecyclerListFragment fragment;

  public WordCupRefreshRunnable(WordCupRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.swipeRefreshLayout.setRefreshing(true);
  }
}
