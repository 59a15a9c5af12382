package unnamed;

import android.os.Handler;

/**
 * Posts a runnable on the shared handler while the bar's record is active.
 */
final class HostRefreshCallback implements RefreshCallback {

    HostRefreshCallback(cl bar) {
        this.bar = bar;
    }

    @Override
    public void onRefresh() {
        final cl bar = this.bar;
        final AdManager manager = AdManager.getInstance();
        final fg record = bar.d;
        if (manager.isActive(record)) {
            final Handler handler = cl.a;
            final ControllerRunnable runnable = new ControllerRunnable(this);
            // The runnable runs later on the handler, not during this call.
            handler.post(runnable);
        }
    }

    private final cl bar;
}
