/*
 * Runnable that scrolls a MatchListFragment's grid so a given position sits at the top, then marks
 * that position selected in the adapter.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.evtedor.wordcup.ui.recycler.fragment.MatchListFragment;

public final class MatchScrollRunnable implements Runnable {
  final MatchListFragment fragment;

  final int position;

  public MatchScrollRunnable(MatchListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void run() {
    ((GridLayoutManager) fragment.recyclerView.getLayoutManager())
        .scrollToPositionWithOffset(position, 0);
    // The same position is selected after the scroll, so with position 5 item 5 is both brought to
    // the top edge (offset 0) and highlighted.
    fragment.adapter.setSelectedPosition(position);
  }
}
