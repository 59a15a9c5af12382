/*
 * Refresh callback that acts only while its bar is shown or queued. It then posts a new
 * ControllerRunnable wrapping this callback onto the bar class's static handler, which is read
 * through reflection on each call.
 */
package unnamed;

import android.os.Handler;
import android.support.design.widget.BaseTransientBottomBar;

/**
 * Posts a runnable on the shared handler while the bar's record is active.
 */
final class HostRefreshCallback implements RefreshCallback {

    HostRefreshCallback(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onRefresh() {
        final BaseTransientBottomBar bar = this.bar;
        if (bar.isShownOrQueued()) {
            final Handler handler = (Handler) SupportInternals.getStatic(BaseTransientBottomBar.class, "handler");
            final ControllerRunnable runnable = new ControllerRunnable(this);
            handler.post(runnable);
        }
    }

    final BaseTransientBottomBar bar;
}
