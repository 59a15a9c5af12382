/*
 * Contract the app uses for store subscriptions. Call startSetup before anything else; then launch
 * purchases, query what is owned, pass activity results back, and call dispose when the screen
 * ends.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The app's access to the store's billing service (subscriptions).
 */
public interface BillingService {

    /**
     * Connects to the billing service; the listener then hears whether a subscription is owned.
     * The activity is the one later purchase flows start from.
     */
    void startSetup(Activity activity, PurchaseStateListener listener);

    /**
     * Opens the store's purchase screen for the item, for the given phone number (null: the user
     * types it); the outcome comes through handleActivityResult.
     */
    void launchPurchaseFlow(String sku, String phoneNumber, PurchaseFlowListener listener);

    /**
     * Reports the owned subscription to the callback, or an error when there is none or the query
     * fails.
     */
    void queryPurchases(PurchaseQueryCallback callback);

    /**
     * Takes the purchase screen's result; false when the result is not one of its own.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Releases the service connection and drops any pending listener.
     */
    void dispose();
}
