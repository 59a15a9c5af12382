/*
 * Adds nothing to SwipeRefreshLayout: both constructors pass straight through, and the one taking
 * AttributeSet is what XML inflation calls.
 */
package com.evtedor.wordcup.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Swipe-to-refresh container of the list screens (the list layouts inflate it).
 */
public class ExtendedSwipeRefreshLayout extends SwipeRefreshLayout {

    public ExtendedSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ExtendedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
