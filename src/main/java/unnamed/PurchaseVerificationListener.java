/*
 * Starts the post-purchase chain. A completed purchase triggers a login with a
 * PurchaseLoginRequest built from its advertising id. PhoneLoginCallback handles that login and
 * receives a PurchaseSubmitCallback for the next step. Flow errors are shown through
 * MainActivity.showError.
 */
package unnamed;

import com.android.billingclient.util.Purchase;
import com.evtedor.wordcup.ui.activity.MainActivity;

public final class PurchaseVerificationListener implements PurchaseFlowListener {
    final MainActivity activity;

    public PurchaseVerificationListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseCompleted(final Purchase purchase) {
        PurchaseLoginRequest request = new PurchaseLoginRequest(purchase.advertisingId);
        final PhoneLoginCallback loginCallback = new PhoneLoginCallback(activity.session, request, new PurchaseSubmitCallback(this, purchase));
        activity.session.accountService.login(request, this, loginCallback);
    }

    @Override
    public void onError(String message) {
        MainActivity.showError(message);
    }
}
