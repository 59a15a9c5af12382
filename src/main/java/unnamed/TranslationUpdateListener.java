/*
 * On each animation frame of the bottom navigation, recomputes the bottom margins of the Snackbar
 * and the floating action button held by the behavior, stores the computed values back into it,
 * and reports the bar's visible height to an optional helper. The Snackbar step runs only from
 * this listener. followNavigation is static and takes the behavior and the view explicitly, so it
 * can be called without an instance of this listener.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorUpdateListener;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigationBehavior;

/**
 * While the bottom navigation moves, keeps a Snackbar and a floating action button just above it.
 */
public final class TranslationUpdateListener implements ViewPropertyAnimatorUpdateListener {
    final BottomNavigationBehavior behavior;

    public TranslationUpdateListener(BottomNavigationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(View view) {
        View snackbar = BottomNavigationBehavior.getSnackbarLayout(behavior);
        // Margins can only be set through MarginLayoutParams, so a missing Snackbar or any other
        // params type skips this step.
        if (snackbar != null && snackbar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // Visible height of the bar is its measured height minus how far it is translated
            // down. For example, a 56 px bar translated 20 px gives 36. The value the setter
            // returns becomes the margin.
            float end = BottomNavigationBehavior.setEndTranslationY(behavior, view.getMeasuredHeight() - view.getTranslationY());
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) snackbar.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, (int) end);
            snackbar.requestLayout();
        }
        followNavigation(behavior, view);
    }

    /**
     * Moves the floating action button with the navigation and tells the helper where it is.
     */
    static void followNavigation(BottomNavigationBehavior behavior, View navigation) {
        View fab = BottomNavigationBehavior.getFab(behavior);
        if (fab != null && fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // The button's margin is its own bottom margin minus the bar's translation plus the
            // offset. With margin 16 and offset 0, a bar at translation 0 gives 16 and one hidden
            // by 56 gives -40, so the button follows the bar down.
            float start = BottomNavigationBehavior.setStartTranslationY(behavior,
                    BottomNavigationBehavior.getFabBottomMargin(behavior) - navigation.getTranslationY() + BottomNavigationBehavior.getOffsetY(behavior));
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, (int) start);
            fab.requestLayout();
        }
        TranslationHelper helper = BottomNavigationBehavior.getTranslationHelper(behavior);
        if (helper != null) {
            // The same visible height as the Snackbar margin, plus the offset, truncated to whole
            // pixels. Nothing is reported when no helper is set.
            helper.onPositionChange((int) (navigation.getMeasuredHeight() - navigation.getTranslationY() + BottomNavigationBehavior.getOffsetY(behavior)));
        }
    }
}
