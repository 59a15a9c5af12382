/*
 * Reproduces CoordinatorLayout's inset handling when new window insets arrive. It stores them,
 * decides whether the status bar background must be drawn, and hands the insets to the Behaviors
 * of children that fit system windows. The fields mLastInsets and mDrawStatusBarBackground are
 * written by name through SupportInternals. Work happens only when the insets differ from the last
 * ones, and the possibly consumed insets are returned to the caller.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {

    final CoordinatorLayout layout;

    public WindowInsetsListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        final CoordinatorLayout coordinatorLayout = layout;

        // Equal insets, including two nulls, skip all work, so repeated identical dispatches cause
        // no relayout.
        if (!ObjectsCompat.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            SupportInternals.set(coordinatorLayout, "mLastInsets", insets);
            // The status bar background is drawn only when there is a top inset; null insets turn
            // it off.
            SupportInternals.set(coordinatorLayout, "mDrawStatusBarBackground",
                    insets != null && insets.getSystemWindowInsetTop() > 0);
            // willNotDraw is set only when neither the status bar background nor a view background
            // needs painting.
            coordinatorLayout.setWillNotDraw(!(Boolean) SupportInternals.get(coordinatorLayout, "mDrawStatusBarBackground")
                    && coordinatorLayout.getBackground() == null);

            // Now dispatch to the Behaviors
            if (!insets.isConsumed()) {
                for (int i = 0, z = coordinatorLayout.getChildCount(); i < z; i++) {
                    final View child = coordinatorLayout.getChildAt(i);
                    // Children that do not fit system windows are skipped and never see the
                    // insets.
                    if (!ViewCompat.getFitsSystemWindows(child)) {
                        continue;
                    }
                    final CoordinatorLayout.LayoutParams lp =
                            (CoordinatorLayout.LayoutParams) child.getLayoutParams();
                    final CoordinatorLayout.Behavior b = lp.getBehavior();
                    if (b != null) {
                        // Each Behavior receives the insets left by the previous one. Once one
                        // consumes them the loop stops, so later children get nothing.
                        insets = b.onApplyWindowInsets(coordinatorLayout, child, insets);
                        if (insets.isConsumed()) {
                            break;
                        }
                    }
                }
            }

            // Layout is requested whenever the insets changed, even if no Behavior consumed them.
            coordinatorLayout.requestLayout();
        }

        // Returns the insets as last changed by the Behaviors, or the input unchanged when it
        // matched the stored insets.
        return insets;
    }
}
