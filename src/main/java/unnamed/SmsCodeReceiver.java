/*
 * Broadcast receiver that fills the verification field from an incoming intent: when the intent
 * has extras, the verifyCode string goes into the field. SmsRequestTask registers it for the MTN
 * verify action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class SmsCodeReceiver extends BroadcastReceiver {

        final InAppFacadeActivity activity;

        public SmsCodeReceiver(InAppFacadeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                InAppFacadeActivity.getVerifyEditText(activity)
                        .setText(bundle.getString("verifyCode"));
                // The selection is set after setText, using the new text length, so the cursor
                // sits at the end of the inserted code.
                InAppFacadeActivity.getVerifyEditText(activity)
                        .setSelection(InAppFacadeActivity.getVerifyEditText(activity).getText().length());
            }
        }
    }
