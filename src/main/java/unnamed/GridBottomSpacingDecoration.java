package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds bottom spacing below the items of a grid's last row.
 */
public final class GridBottomSpacingDecoration extends RecyclerView.ItemDecoration {

  private int bottomSpacing;

  public GridBottomSpacingDecoration(int bottomSpacing) {
    this.bottomSpacing = bottomSpacing;
  }

  @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // An item counts as being on the last row when fewer than the span count of items remain from
    // its position onward.
    int itemCount = state.getItemCount();
    int viewLayoutPosition = parent.getChildAdapterPosition(view);
    // The layout manager must be a GridLayoutManager, or the cast throws.
    int itemCountOnLastRow = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

    // With 10 items and 3 spans, positions 7 to 9 receive the bottom spacing. When the last row is
    // partial, some earlier items receive it too.
    if (itemCount - viewLayoutPosition > itemCountOnLastRow) {
      //no spacing for items above the last row
      outRect.set(0, 0, 0, 0);
    } else {
      //bottom space when the item is on the last row of the grid
      outRect.set(0, 0, 0, bottomSpacing);
    }
  }
}
