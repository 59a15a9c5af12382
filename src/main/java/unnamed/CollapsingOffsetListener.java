/*
 * Mirrors CollapsingToolbarLayout's own offset handling when its app bar scrolls. It records the
 * offset, shifts each child according to its collapse mode, refreshes the scrim and passes the
 * expansion fraction to the collapsing text helper. Layout internals are read, written and invoked
 * by name through SupportInternals, so the member name strings must match the layout's actual
 * members. The last window insets stored in the layout reduce the expandable range by their top
 * inset.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.math.MathUtils;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

public final class CollapsingOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final CollapsingToolbarLayout layout;

    public CollapsingOffsetListener(CollapsingToolbarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        // AppBarLayout reports 0 when fully expanded and negative values as it collapses; the raw
        // value is written into the layout's currentOffset field.
        SupportInternals.set(layout, "currentOffset", offset);

        final WindowInsetsCompat lastInsets = (WindowInsetsCompat) SupportInternals.get(layout, "lastInsets");
        // Without stored insets the top inset counts as 0, so the range below becomes height minus
        // minimum height.
        final int insetTop = lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
        for (int i = 0, z = layout.getChildCount(); i < z; i++) {
            final View child = layout.getChildAt(i);
            final CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) child.getLayoutParams();
            final Object offsetHelper = SupportInternals.callStatic(CollapsingToolbarLayout.class, "getViewOffsetHelper", child);

            switch (lp.getCollapseMode()) {
                case 1: {
                    final int maxOffset = (Integer) SupportInternals.call(layout, "getMaxOffsetForPinChild", child);
                    // Moves the child down by the collapsed distance, clamped to 0..maxOffset.
                    // Example: offset -50 with maxOffset 30 gives 30.
                    SupportInternals.call(offsetHelper, "setTopAndBottomOffset", MathUtils.clamp(-offset, 0, maxOffset));
                    break;
                }
                case 2: {
                    // Moves the child by a fraction of the scroll. Example: offset -100 with
                    // multiplier 0.5 gives round(50.0) = 50. Children in any other mode are not
                    // moved.
                    SupportInternals.call(offsetHelper, "setTopAndBottomOffset", Math.round(-offset * lp.getParallaxMultiplier()));
                    break;
                }
            }
        }

        SupportInternals.call(layout, "updateScrimVisibility");

        // A redraw is requested only when a status bar scrim exists and there is a top inset for
        // it.
        if (layout.getStatusBarScrim() != null && insetTop > 0) {
            ViewCompat.postInvalidateOnAnimation(layout);
        }

        // Example: height 300, minimum height 100 and inset 20 give a range of 180, so offset -90
        // gives a fraction of 0.5.
        final int expandRange =
                layout.getHeight() - ViewCompat.getMinimumHeight(layout) - insetTop;
        SupportInternals.call(SupportInternals.get(layout, "collapsingTextHelper"), "setExpansionFraction",
                (float) Math.abs(offset) / expandRange);
    }
}
