/*
 * Runnable that scrolls a WordCupRecyclerListFragment's grid back to a position and pixel offset,
 * both read from the fragment through static accessors.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.evtedor.wordcup.ui.recycler.fragment.WordCupRecyclerListFragment;

public final class WordCupScrollRunnable implements Runnable {
  final WordCupRecyclerListFragment fragment;

  public WordCupScrollRunnable(WordCupRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Both values are read when run() executes, not when the runnable is made; the layout manager
   * must be a GridLayoutManager.
   */
  @Override
  public void run() {
    ((GridLayoutManager) fragment.recyclerView.getLayoutManager())
        .scrollToPositionWithOffset(
            WordCupRecyclerListFragment.getFirstVisiblePositionOf(fragment),
            WordCupRecyclerListFragment.getOffsetVisiblePositionOf(fragment));
  }
}
