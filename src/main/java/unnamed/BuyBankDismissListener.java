/*
 * Dismiss handler for the error alert that BuyBankTask shows; closing the alert finishes the bank
 * web activity the task belongs to.
 */
package unnamed;

import android.content.DialogInterface;

    final class BuyBankDismissListener implements DialogInterface.OnDismissListener {

        final BuyBankTask task;

        BuyBankDismissListener(BuyBankTask task) {
            this.task = task;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            task.activity.finish();
        }

    }
