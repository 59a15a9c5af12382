package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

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
        // A failure only shows a short toast and changes nothing else.
        Toast.makeText(owner.context, owner.context.getText(2131624279), 0).show();
    }

    @Override
    public final void onSuccess(final Object obj) {
        // Success triggers the unsubscribe request, and CancelCallback handles its reply. The
        // toast shows at once without waiting for that reply.
        owner.purchaseRepository.informServerAbout4KhooneUnsub(purchaseToken, owner, new CancelCallback(owner, activity));
        Toast.makeText(owner.context, owner.context.getString(2131624283), 0).show();
    }
}
