/*
 * Click handler for the bank payment choice: it records "BANK" as the activity's pending number
 * and then fires the OK button, so the bank choice goes through the same confirm path as the MTN
 * choice.
 */
package unnamed;

import android.view.View;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class BankClickListener implements View.OnClickListener {

        final InAppFacadeActivity activity;

        public BankClickListener(InAppFacadeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            InAppFacadeActivity.setPendingNumber(activity, "BANK");
            InAppFacadeActivity.getOkButton(activity).performClick();
        }
    }
