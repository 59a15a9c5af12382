/*
 * Routes MainActivity from the purchase check. A found purchase leads home, to verification or to
 * login, depending on the session. When no purchase is found, the session is cleared and login is
 * shown.
 */
package unnamed;

import android.content.Intent;

import com.android.billingclient.util.Purchase;
import com.evtedor.wordcup.ui.activity.MainActivity;

public final class PurchaseBillingListener implements PurchaseStateListener {
    final MainActivity activity;

    public PurchaseBillingListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFound(Purchase purchase) {
        if (activity.session.isLoggedIn()) {
            if (activity.session.favoriteSelectionSaved) {
                // Both branches go home; when the activity's intent action is not ACTION_MAIN, the
                // current intent is also replayed through onNewIntent.
                if (Intent.ACTION_MAIN.equalsIgnoreCase(activity.getIntent().getAction())) {
                    MainActivity.navigateHome(activity);
                } else {
                    MainActivity.navigateHome(activity);
                    activity.onNewIntent(activity.getIntent());
                }
            } else {
                MainActivity.showVerification(activity);
            }
        } else {
            MainActivity.showLogin(activity);
        }
        // Login status is read again after routing, and purchases are synced only while the
        // session is still logged in.
        if (activity.session.isLoggedIn()) {
            MainActivity.syncPurchases(activity);
        }
    }

    @Override
    public void onNoPurchase() {
        activity.session.clear();
        MainActivity.showLogin(activity);
    }
}
