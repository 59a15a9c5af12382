package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.WordCupRecyclerListFragment;

/**
 * Makes the footer (loading / failure) row span the full grid width.
 */
public final class WordCupSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final WordCupRecyclerListFragment fragment;

  public WordCupSpanSizeLookup(WordCupRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getSpanSize(int position) {
    int itemViewType = fragment.adapter.getItemViewType(position);
    switch (itemViewType) {
      case R.layout.item_failure:
        // With span count 3, the footer row takes 3 spans and other rows take 1.
        return WordCupRecyclerListFragment.getSpanCount(fragment);

      default:
        return 1;
    }
  }
}
