/*
 * Click handler for the MTN payment choice: it records "MTN" as the pending number, which
 * FactorTask reads later, and then fires the OK button.
 */
package unnamed;

import android.view.View;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class MtnClickListener implements View.OnClickListener {

        final InAppFacadeActivity activity;

        public MtnClickListener(InAppFacadeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            InAppFacadeActivity.setPendingNumber(activity, "MTN");
            InAppFacadeActivity.getOkButton(activity).performClick();
        }
    }
