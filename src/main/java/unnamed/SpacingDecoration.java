/*
 * Gives every RecyclerView item half the spacing on its left and right, so neighbours end up a
 * full spacing apart; with integer halving, a spacing of 15 gives 7 per side and 14 between items.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces items in a {@link RecyclerView} by the given value
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = spacing / 2;
        outRect.left = spacing / 2;
    }
}
