/*
 * Second step after a purchase login. On completion it subscribes with a serial built from a fixed
 * prefix followed by the purchase token, and the result goes to an EventPostCallback. On error it
 * shows the message through MainActivity.
 */
package unnamed;

import com.android.billingclient.util.Purchase;
import com.evtedor.wordcup.ui.activity.MainActivity;

final class PurchaseSubmitCallback implements ResultListener {
    final PurchaseVerificationListener parent;
    final Purchase purchase;

    PurchaseSubmitCallback(PurchaseVerificationListener purchaseVerificationListener, Purchase purchase) {
        this.parent = purchaseVerificationListener;
        this.purchase = purchase;
    }

    @Override
    public final void onComplete() {
        ContentRepository contentRepository = this.parent.activity.contentRepository;
        String serialNumber = "RBapp2-" + this.purchase.token;
        contentRepository.purchaseRepository.subscribeFrom4Khoone(serialNumber, contentRepository, new EventPostCallback(contentRepository));
    }

    @Override
    public final void onError(String error) {
        MainActivity.showError(error);
    }
}
