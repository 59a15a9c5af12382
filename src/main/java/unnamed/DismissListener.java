package unnamed;

import android.view.View;

/**
 * Pauses or restores the ad timeout of the bar's record according to view clicks and state
 * changes.
 */
final class DismissListener implements StateCallback {

    DismissListener(cl bar) {
        this.bar = bar;
    }

    @Override
    public void onViewClick(View v) {
        v.setVisibility(View.GONE);
        final cl bar = this.bar;
        final AdManager manager = AdManager.getInstance();
        final fg record = bar.d;
        // The lock keeps current and next stable between each check and the pause that follows.
        synchronized (manager.lock) {
            if (manager.isCurrent(record)) {
                final fg current = manager.current;
                manager.pauseTimeout(current);
            } else if (manager.isNext(record)) {
                final fg next = manager.next;
                manager.pauseTimeout(next);
            }
        }
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            // State 0 restores the timeout, states 1 and 2 pause it, and other states are ignored.
            case 0:
                AdManager.getInstance().restoreTimeout(bar.d);
                break;
            case 1:
            case 2:
                AdManager.getInstance().pauseTimeout(bar.d);
                break;
            default:
                break;
        }
    }

    private final cl bar;
}
