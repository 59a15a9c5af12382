/*
 * Two outcomes: onPurchaseFound with the owned Purchase, or onNoPurchase with no data.
 */
package unnamed;

import com.android.billingclient.util.Purchase;

/**
 * Hears, once billing is set up, whether the user owns a subscription.
 */
public interface PurchaseStateListener {

    void onPurchaseFound(Purchase purchase);

    void onNoPurchase();
}
