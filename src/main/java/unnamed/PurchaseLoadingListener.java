/*
 * Result callback that records in AppPreferences whether the serial number was sent:
 * serialNumberSentKey becomes true on success and false on any error, ignoring the payload.
 */
package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;

public final class PurchaseLoadingListener implements ResultCallback {
    final MainActivity activity;

    public PurchaseLoadingListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.appPreferences.setBoolean(AppPreferences.serialNumberSentKey, true);
    }

    @Override
    public void onError(Object error) {
        activity.appPreferences.setBoolean(AppPreferences.serialNumberSentKey, false);
    }
}
