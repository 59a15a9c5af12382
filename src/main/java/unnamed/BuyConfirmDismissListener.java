/*
 * Dismiss handler for the purchase-done alert from BuyConfirmTask; closing the alert asks the
 * facade activity to reload through triggerReload.
 */
package unnamed;

import android.content.DialogInterface;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    final class BuyConfirmDismissListener implements DialogInterface.OnDismissListener {

        final BuyConfirmTask task;

        BuyConfirmDismissListener(BuyConfirmTask task) {
            this.task = task;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            InAppFacadeActivity.triggerReload(task.activity);
        }

    }
