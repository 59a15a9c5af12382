/*
 * Handles the ask dialog's negative button: it reports onCancel to the owner's optional listener,
 * then cancels the dialog.
 */
package unnamed;

import android.view.View;

final class AskNegativeListener implements View.OnClickListener {
    final AskRunnable owner;

    @Override
    public final void onClick(View view2) {
        if (owner.cancelListener != null){
            // Acts on whichever dialog DialogHelper holds as current at the moment of the click.
            owner.cancelListener.onCancel(DialogHelper.currentDialog);
        }
        if (DialogHelper.currentDialog != null) {
            DialogHelper.currentDialog.cancel();
        }
    }

    AskNegativeListener(AskRunnable askRunnable) {
        owner = askRunnable;
    }
}
