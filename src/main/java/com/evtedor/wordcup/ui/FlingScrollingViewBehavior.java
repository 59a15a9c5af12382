package com.evtedor.wordcup.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.evtedor.wordcup.R;

/**
 * App bar behaviour that snaps to fully expanded or fully collapsed after a scroll ends.
 */
public class FlingScrollingViewBehavior extends AppBarLayout.Behavior {

    private int toolbarOffset;

    public FlingScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        // Stored negative because a collapsed bar sits at minus the action bar height, e.g. an
        // action bar of 168 px gives -168.
        toolbarOffset = -styledAttributes.getDimensionPixelSize(0, 0);
        styledAttributes.recycle();
    }

    // Snaps the app bar fully open or closed once scrolling stops halfway
    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int type) {
        int currentOffset = getTopAndBottomOffset();
        // Offsets 0 (expanded) and toolbarOffset (collapsed) are already at rest and need no snap.
        if (currentOffset != 0 && currentOffset != toolbarOffset) {
            // With toolbarOffset -168, any offset above -84 means less than half hidden.
            if (currentOffset > toolbarOffset / 2) {
                collapseAppBar(coordinatorLayout, appBarLayout);
            } else {
                if (getTopAndBottomOffset() != toolbarOffset) {
                    // Animates the bar the opposite way to collapseAppBar: fully collapsed.
                    appBarLayout.setExpanded(false, true);
                }
            }
        }
        super.onStopNestedScroll(coordinatorLayout, appBarLayout, target, type);
    }

    public final void collapseAppBar(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        if (getTopAndBottomOffset() != 0) {
            // Animates the bar back to fully expanded, so the toolbar shows again.
            appBarLayout.setExpanded(true, true);
        }
    }

}
