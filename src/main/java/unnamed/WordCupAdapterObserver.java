/*
 * Keeps a WordCupRecyclerListFragment's empty view in step with its adapter by recomputing it on a
 * full change and on inserted or removed ranges. Changed and moved ranges keep
 * AdapterDataObserver's empty defaults, since they leave the item count as it was.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.evtedor.wordcup.ui.recycler.fragment.WordCupRecyclerListFragment;

public final class WordCupAdapterObserver extends RecyclerView.AdapterDataObserver {
  final WordCupRecyclerListFragment fragment;

  public WordCupAdapterObserver(WordCupRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged() {
    WordCupRecyclerListFragment.updateEmptyView(fragment);
  }

  public void onInvalidated() {
    WordCupRecyclerListFragment.updateEmptyView(fragment);
  }

  @Override
  public void onItemRangeInserted(int positionStart, int itemCount) {
    WordCupRecyclerListFragment.updateEmptyView(fragment);
  }

  @Override
  public void onItemRangeRemoved(int positionStart, int itemCount) {
    WordCupRecyclerListFragment.updateEmptyView(fragment);
  }
}
