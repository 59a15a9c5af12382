/*
 * Updates the bottom navigation's recorded Snackbar offset on every layout pass, then moves the
 * child using the updated offset.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigationBehavior;

/**
 * When a Snackbar above the bottom navigation is laid out, records how far it reaches and moves
 * the floating action button above it.
 */
public final class SnackbarLayoutChangeListener implements View.OnLayoutChangeListener {
    final BottomNavigationBehavior behavior;
    final View child;

    public SnackbarLayoutChangeListener(BottomNavigationBehavior behavior, View child) {
        this.behavior = behavior;
        this.child = child;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // bottom minus getY is the height less the current translation. With bottom 1000, top 900
        // and translationY 0 this gives 100; with the view slid down by 40 it gives 60.
        BottomNavigationBehavior.setOffsetY(behavior, bottom - v.getY());
        TranslationUpdateListener.followNavigation(behavior, child);
    }
}
