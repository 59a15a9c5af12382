package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.WordCupRecyclerListFragment;

/**
 * Makes show-more rows span the full grid width.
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
      case R.layout.content_show_more:
        // With span count 3, a show-more row takes 3 spans and other rows take 1.
        return WordCupRecyclerListFragment.getSpanCount(fragment);

      default:
        return 1;
    }
  }
}
