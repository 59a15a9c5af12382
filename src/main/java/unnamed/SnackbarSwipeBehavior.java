/*
 * Swipe-to-dismiss behavior for a snackbar view that also holds the auto-dismiss timer while the
 * user touches the bar. A press inside the bar calls pauseTimeout on the SnackbarManager instance
 * with the host's managerCallback, and a release or cancel calls restoreTimeoutIfPaused, both
 * through SupportInternals. The event then goes on to the normal swipe handling.
 */
package unnamed;

import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.SwipeDismissBehavior;
import android.view.MotionEvent;
import android.view.View;

final class SnackbarSwipeBehavior extends SwipeDismissBehavior<View> {

    /**
     * Resolved once, from the class name string, when this class is initialized.
     */
    private static final Class<?> SNACKBAR_MANAGER =
            SupportInternals.type("android.support.design.widget.SnackbarManager");

    final BaseTransientBottomBar host;

    SnackbarSwipeBehavior(BaseTransientBottomBar bar) {
        super();
        this.host = bar;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout layout, View view, MotionEvent event) {
        // The cast expects each intercepted view to be a ListenerFrameLayout, the same type
        // canSwipeDismissView accepts.
        return this.handleTouchEvent(layout, (ListenerFrameLayout) view, event);
    }

    @Override
    public final boolean canSwipeDismissView(View view) {
        return view instanceof ListenerFrameLayout;
    }

    private boolean handleTouchEvent(CoordinatorLayout layout, ListenerFrameLayout barView, MotionEvent event) {
        switch (event.getActionMasked()) {
            // 0 is ACTION_DOWN, and only presses inside the bar's bounds pause the timer.
            case 0:
                if (layout.isPointInChildBounds(barView, (int) event.getX(), (int) event.getY())) {
                    SupportInternals.call(SupportInternals.callStatic(SNACKBAR_MANAGER, "getInstance"), "pauseTimeout",
                            SupportInternals.get(host, "managerCallback"));
                }
                break;
            // 1 and 3 are ACTION_UP and ACTION_CANCEL, and restoring runs for any release, inside
            // the bar or not.
            case 1:
            case 3:
                SupportInternals.call(SupportInternals.callStatic(SNACKBAR_MANAGER, "getInstance"), "restoreTimeoutIfPaused",
                        SupportInternals.get(host, "managerCallback"));
        }

        // Always passes the event on to the parent behavior so swiping still works.
        return super.onInterceptTouchEvent(layout, barView, event);
    }
}
