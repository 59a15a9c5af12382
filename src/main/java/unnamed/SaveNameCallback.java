/*
 * Handles the first step of an unsubscribe: on success it passes the purchase token to the server
 * through the repository, chaining CancelCallback for the reply; on failure it shows an
 * unsubscribe-failed toast.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;
import com.evtedor.wordcup.R;

public final class SaveNameCallback implements ResultCallback {
    final ContentRepository owner;
    final FragmentActivity activity;
    final String purchaseToken;

    public SaveNameCallback(ContentRepository owner, FragmentActivity activity, String purchaseToken) {
        this.owner = owner;
        this.activity = activity;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final void onError(final Object obj) {
        Toast.makeText(owner.context, owner.context.getText(R.string.unsubscribe_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(final Object obj) {
        owner.purchaseRepository.informServerAbout4KhooneUnsub(purchaseToken, owner, new CancelCallback(owner, activity));
        // This toast appears as soon as the request is passed on, before the server's answer
        // reaches CancelCallback.
        Toast.makeText(owner.context, owner.context.getString(R.string.unsubscribe_requested), Toast.LENGTH_SHORT).show();
    }
}
