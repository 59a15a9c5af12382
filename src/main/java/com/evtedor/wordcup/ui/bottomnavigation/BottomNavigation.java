/*
 * Horizontal bar whose children refreshMenu rebuilds from the public menuItems list; itemViews is
 * kept as a parallel list for recolouring. A tap goes through setCurrentItem, which stores the
 * index, recolours every item via updateItems and tells the listener of a new selection or a
 * reselection. When the bar is attached inside a CoordinatorLayout, it creates its behavior once
 * and acts on a hide that was requested earlier.
 */
package com.evtedor.wordcup.ui.bottomnavigation;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuLabel;
import unnamed.TabSelectionListener;

/**
 * Bottom tab bar: one item (icon over label) per menu label, one of them selected. Inside a
 * CoordinatorLayout it gets a BottomNavigationBehavior that hides and shows it.
 */
public class BottomNavigation extends LinearLayout {
    /**
     * Editing this list changes nothing on screen until refreshMenu runs.
     */
    public final List<MenuLabel> menuItems = new ArrayList<>();
    public BottomNavigationBehavior<BottomNavigation> behavior;
    public boolean hidden = false;
    /**
     * A hide asked for before the behavior exists; done once the bar is laid out.
     */
    public boolean pendingHide = false;
    /**
     * Bar height in pixels, read from a dimension resource in init and passed to the behavior in
     * onAttachedToWindow.
     */
    public int navigationHeight;

    private final List<TextView> itemViews = new ArrayList<>();
    private TabSelectionListener tabSelectionListener;
    /**
     * Index of the selected item. It is never checked against the item count, so a position past
     * the end leaves every item unselected.
     */
    private int currentItem = 0;

    public BottomNavigation(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        navigationHeight = context.getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height);
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setOnTabSelectedListener(TabSelectionListener listener) {
        this.tabSelectionListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Rebuilds the item views from menuItems.
     */
    public void refreshMenu() {
        // Both lists are cleared together, so itemViews[i] stays the i-th child and matches
        // menuItems[i].
        removeAllViews();
        itemViews.clear();
        final Context context = getContext();
        for (int i = 0; i < menuItems.size(); i++) {
            final MenuLabel label = menuItems.get(i);
            final TextView item = new TextView(context);
            item.setText(label.getText(context));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(null, label.getIcon(context), null, null);
            // Copied to a final local for the click listener, so each listener keeps its own
            // index; for example, the third item always selects 2.
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position, true);
                }
            });
            // Width 0 with weight 1 gives every item an equal share: with four items, each takes a
            // quarter of the bar.
            addView(item, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            itemViews.add(item);
        }
        // The new views start uncoloured, so the current selection is applied to them here.
        updateItems();
    }

    /**
     * Selects the item; with useCallback the listener hears of it (a reselection as such).
     */
    public void setCurrentItem(int position, boolean useCallback) {
        // Computed before currentItem is overwritten. Tapping the already selected item makes
        // reselected true, so the listener gets onTabReselected instead of onTabSelected.
        final boolean reselected = position == currentItem;
        currentItem = position;
        updateItems();
        if (useCallback && tabSelectionListener != null) {
            if (reselected) {
                tabSelectionListener.onTabReselected();
            } else {
                tabSelectionListener.onTabSelected(position);
            }
        }
    }

    private void updateItems() {
        final int active = ContextCompat.getColor(getContext(), R.color.bb_bottom_navigation_active);
        final int inactive = ContextCompat.getColor(getContext(), R.color.bb_bottom_navigation_inactive);
        for (int i = 0; i < itemViews.size(); i++) {
            final TextView item = itemViews.get(i);
            item.setSelected(i == currentItem);
            item.setTextColor(i == currentItem ? active : inactive);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check keeps a detach and reattach from replacing the behavior. Outside a
        // CoordinatorLayout no behavior is made, and behavior stays null.
        if (getParent() instanceof CoordinatorLayout && behavior == null) {
            behavior = new BottomNavigationBehavior<>(false);
            ((CoordinatorLayout.LayoutParams) getLayoutParams()).setBehavior(behavior);
            if (pendingHide) {
                pendingHide = false;
                behavior.showChild(this, navigationHeight, true);
            }
        }
    }
}
