/*
 * Handles the alert's button click: it notifies the owner's optional dismiss listener with the
 * dialog, then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class AlertDismissListener implements android.view.View.OnClickListener {
    final Dialog dialog;
    final AlertRunnable owner;

    @Override
    public final void onClick(View v) {
        // This is the only place the callback fires, because the dialog itself has no dismiss
        // listener set.
        if (owner.dismissListener != null){
            owner.dismissListener.onDismiss(dialog);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    AlertDismissListener(AlertRunnable alertrunnable, Dialog dialog) {
        owner = alertrunnable;
        this.dialog = dialog;
    }
}
