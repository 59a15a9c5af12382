/*
 * Dismiss handler for the purchase-error alert from BuyConfirmTask; closing the alert ends the
 * purchase flow through InAppFacadeActivity.finishFlow.
 */
package unnamed;

import android.content.DialogInterface;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    final class BuyErrorDismissListener implements DialogInterface.OnDismissListener {

        final BuyConfirmTask task;

        BuyErrorDismissListener(BuyConfirmTask task) {
            this.task = task;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            InAppFacadeActivity.finishFlow(task.activity);
        }

    }
