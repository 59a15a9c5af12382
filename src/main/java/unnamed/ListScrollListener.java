package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Saves the scroll position into the SeasonItem when scrolling stops, for
 * scrollToPositionWithOffset on the next bind.
 */
final class ListScrollListener extends RecyclerView.OnScrollListener {
    final HorizontalListViewHolder holder;
    final SeasonItem item;

    ListScrollListener(HorizontalListViewHolder holder, SeasonItem item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            // remember the first visible item and its offset from the right edge
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();
            // This is null if no item is visible, for example on an empty list, and nothing is
            // saved then.
            View firstView = layoutManager.findViewByPosition(position);
            if (firstView == null) {
                return;
            }
            // Example: width 1080, right padding 16, first view right edge 1000 gives offset 64.
            this.item.scrollOffset = layoutManager.getWidth() - layoutManager.getPaddingRight() - firstView.getRight();
            this.item.scrollPosition = position;
        }

    }
}
