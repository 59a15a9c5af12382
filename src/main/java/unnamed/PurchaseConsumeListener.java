/*
 * When a purchase is found, asks the content repository's purchase repository to unsubscribe with
 * the app's package name and the purchase's sku and token. The outcome goes to a SaveNameCallback,
 * and errors are shown as a short Toast.
 */
package unnamed;

import android.widget.Toast;

import com.android.billingclient.util.Purchase;
import com.evtedor.wordcup.ui.activity.MainActivity;

public final class PurchaseConsumeListener implements PurchaseQueryCallback {
    final MainActivity activity;

    public PurchaseConsumeListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFound(Purchase purchase) {
        final ContentRepository contentRepository = activity.contentRepository;
        final MainActivity activity = this.activity;
        final String sku = purchase.sku;
        final String token = purchase.token;
        // The callback receives the token, and the content repository itself is passed as the
        // request tag.
        SaveNameCallback callback = new SaveNameCallback(contentRepository, activity, token);
        String packageName = contentRepository.context.getApplicationInfo().packageName;
        contentRepository.purchaseRepository.unSubscribeFrom4Khoone(packageName, sku, token, contentRepository, callback);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
