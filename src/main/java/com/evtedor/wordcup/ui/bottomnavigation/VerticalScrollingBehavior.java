/*
 * Adds up the vertical deltas of nested scrolls and pre-scrolls to detect direction reversals, and
 * notes the direction of the last fling, for a CoordinatorLayout behavior subclass. Most callbacks
 * here are final pass-throughs to CoordinatorLayout.Behavior, so of these only onNestedScroll and
 * onStartNestedScroll can be overridden. A subclass's onNestedScroll has to call this one to keep
 * the totals updated.
 */
package com.evtedor.wordcup.ui.bottomnavigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scrolling behavior that tracks the vertical scroll and fling direction
 * (1 up, -1 down, 0 none).
 */
public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Running sum of dyUnconsumed since the last reversal. Its sign is compared with each new
     * delta.
     */
    private int totalDy = 0;
    private int totalPreDy = 0;
    private int scrollDirection = 0;
    private int flingDirection = 0;

    public VerticalScrollingBehavior() {
    }

    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onDependentViewRemoved(final CoordinatorLayout parent, final V child, final View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final V child, final View target,
                                  final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Detect scroll direction
        if (dyUnconsumed > 0 && totalDy < 0) {
            totalDy = 0;
            scrollDirection = 1;
        } else if (dyUnconsumed < 0 && totalDy > 0) {
            totalDy = 0;
            scrollDirection = -1;
        }

        // This is added after any reset, so the new run starts with the delta that caused the
        // reversal. A zero delta never triggers a reversal.
        totalDy += dyUnconsumed;

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                            int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        // Same reversal rule as in onNestedScroll, applied to the full pre-scroll dy before the
        // target consumes any of it.
        if (dy > 0 && totalPreDy < 0) {
            totalPreDy = 0;
            flingDirection = 1;
        } else if (dy < 0 && totalPreDy > 0) {
            totalPreDy = 0;
            flingDirection = -1;

        }

        totalPreDy += dy;

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target,
                               float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // A velocityY of 0 counts as -1.
        flingDirection = velocityY > 0 ? 1 : -1;

        // Returning false reports the fling as not consumed by this behavior.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target,
                                       float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, V child, WindowInsetsCompat insets) {
        return super.onApplyWindowInsets(parent, child, insets);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return super.onSaveInstanceState(parent, child);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Ensure we react to vertical scrolling
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }
}
