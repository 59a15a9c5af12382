/*
 * Item decoration that spaces grid cells: outer columns get the side edge, inner sides get the
 * gap, the first row gets the top edge above it and the last row gets the same below, and footer
 * cells get the side edge on both sides.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int sideEdge;
    private int spacing;

    private int spanCount;
    private int topEdge;
    private int gap;

    /**
     * Parameter order differs from the field order: top edge, side edge, row spacing, column gap,
     * column count.
     */
    public GridSpacingDecoration(int top, int horizontal, int vertical, int horizontal2, int columns) {
        this.sideEdge = horizontal;
        this.spacing = vertical;
        this.gap = horizontal2;
        this.topEdge = top;
        this.spanCount = columns;
    }

    @Override
    public final void getItemOffsets(Rect out, View child, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(child);
        boolean first = pos % spanCount == 0;
        boolean last = pos % spanCount == spanCount - 1;

        // Index of the last row: with 7 cells and 3 columns, (7 - 1) / 3 = 2, so position 6 takes
        // topEdge below it.
        int n = (parent.getAdapter().getItemCount() - 1) / spanCount;
        // pos is checked first because a child with no adapter position reports -1.
        if (pos >= 0 && parent.getAdapter().getItemViewType(pos) == R.layout.item_failure) {
            out.left = sideEdge;
            out.right = sideEdge;
        } else {
            out.left = first ? sideEdge : gap;
            out.right = last ? sideEdge : gap;
        }
        out.top = pos / spanCount == 0 ? topEdge : spacing;
        out.bottom = pos / spanCount == n ? topEdge : spacing;
    }
}
