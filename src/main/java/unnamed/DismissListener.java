/*
 * Swipe-dismiss listener for a snackbar-style bar that reaches the support library's
 * SnackbarManager through reflection helpers. On dismiss it hides the view. Then, under the
 * manager's lock, it cancels the bar's record with a swipe event if that record is the current one
 * or the queued next one. Drag states 1 and 2 pause the record's timeout, and state 0 restores it
 * if paused.
 */
package unnamed;

import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;

/**
 * Dismisses the bar's record when the bar is swiped away, and pauses or restores its timeout
 * according to the drag-state changes.
 */
final class DismissListener implements SwipeDismissBehavior.OnDismissListener {

    /**
     * Resolved once per class load from its fully qualified name.
     */
    private static final Class<?> SNACKBAR_MANAGER =
            SupportInternals.type("android.support.design.widget.SnackbarManager");

    DismissListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onDismiss(View v) {
        // The view is hidden before the manager is consulted, so it disappears even if no record
        // matches.
        v.setVisibility(View.GONE);
        final BaseTransientBottomBar bar = this.bar;
        final Object manager = SupportInternals.callStatic(SNACKBAR_MANAGER, "getInstance");
        final Object record = SupportInternals.get(bar, "managerCallback");
        // The lock keeps current and next stable between each check and the cancel that follows.
        synchronized (SupportInternals.get(manager, "lock")) {
            // A record that is neither current nor next is left alone.
            if ((Boolean) SupportInternals.call(manager, "isCurrent", record)) {
                final Object current = SupportInternals.get(manager, "currentSnackbar");
                SupportInternals.call(manager, "cancelSnackbarLocked", current,
                        BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE);
            } else if ((Boolean) SupportInternals.call(manager, "isNextSnackbarLocked", record)) {
                final Object next = SupportInternals.get(manager, "nextSnackbar");
                SupportInternals.call(manager, "cancelSnackbarLocked", next,
                        BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE);
            }
        }
    }

    @Override
    public void onDragStateChanged(int state) {
        // The values 0, 1 and 2 match SwipeDismissBehavior's idle, dragging and settling states;
        // any other value does nothing.
        switch (state) {
            case 0:
                SupportInternals.call(SupportInternals.callStatic(SNACKBAR_MANAGER, "getInstance"), "restoreTimeoutIfPaused",
                        SupportInternals.get(bar, "managerCallback"));
                break;
            case 1:
            case 2:
                SupportInternals.call(SupportInternals.callStatic(SNACKBAR_MANAGER, "getInstance"), "pauseTimeout",
                        SupportInternals.get(bar, "managerCallback"));
                break;
            default:
                break;
        }
    }

    private final BaseTransientBottomBar bar;
}
