/*
 * Handles the positive button: it dismisses the current ask dialog, then notifies the owner's
 * optional dismiss listener with it.
 */
package unnamed;

import android.view.View;

final class AskPositiveListener implements View.OnClickListener {
    final AskRunnable owner;

    @Override
    public final void onClick(View view1) {
        if (DialogHelper.currentDialog != null) {
            DialogHelper.currentDialog.dismiss();
        }
        // The order is the reverse of the negative button's: dismissal happens before the
        // callback.
        if (owner.dismissListener != null){
            owner.dismissListener.onDismiss(DialogHelper.currentDialog);
        }

    }

    AskPositiveListener(AskRunnable askRunnable) {
        owner = askRunnable;
    }
}
