/*
 * Implementers get onPurchaseFound with the billing Purchase, or onError with a message.
 */
package unnamed;

import com.android.billingclient.util.Purchase;

/**
 * Result of asking for the owned subscription: the purchase, or why there is none.
 */
public interface PurchaseQueryCallback {

    void onPurchaseFound(Purchase purchase);

    void onError(String message);
}
