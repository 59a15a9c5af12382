/*
 * Implementers get onPurchaseCompleted with the billing Purchase, or onError with a message.
 */
package unnamed;

import com.android.billingclient.util.Purchase;

/**
 * Result of a purchase flow: the completed purchase, or why it did not complete.
 */
public interface PurchaseFlowListener {

    void onPurchaseCompleted(Purchase purchase);

    void onError(String message);
}
