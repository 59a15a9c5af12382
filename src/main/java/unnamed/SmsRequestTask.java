/*
 * Requests the account for a phone number and prepares to receive the verification code. Before
 * the request it sets busy, stores the current time as the start of the SMS wait, and registers
 * the activity's SMS receiver for the MTN verify action. On success it stores the account and
 * moves to STATE_INSERT_VERIFY. On failure it unregisters the receiver, clears busy and shows a
 * derived error message.
 */
package unnamed;

import android.content.IntentFilter;

import java.util.List;

import net.melsafen.jhub.json.SonAccount;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class SmsRequestTask extends ResultAsyncTask {

        final InAppFacadeActivity activity;

        private String phone;

        @Override
        protected void onPreExecute() {
            InAppFacadeActivity.setBusy(activity, true);

            SdkPreferences.putLong("PREFS_WAITING_FOR_SMS_TIMESTAMP",
                    System.currentTimeMillis());

            // Unregistering first keeps the receiver from being registered twice when the task
            // runs again; the exception thrown when it was never registered is swallowed.
            try {
                activity.unregisterReceiver(InAppFacadeActivity.getSmsReceiver(activity));
            } catch (Throwable throwable) {
            }

            activity.registerReceiver(InAppFacadeActivity.getSmsReceiver(activity),
                    new IntentFilter(InAppFacadeActivity.getMtnVerifyAction()));
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return CharkhoneApi.getInstance().getAccount(phone);
        }

        @Override
        public void onSuccess(SonSuccess sonSuccess) {
            SonAccount sonAccount = (SonAccount) sonSuccess;

            if (!activity.isFinishing()) {
                // The receiver stays registered on success, so a code that arrives later still
                // reaches the verify field.
                InAppFacadeActivity.setBusy(activity, false);
                InAppFacadeActivity.setAccount(activity, sonAccount);
                InAppFacadeActivity.setState(activity, "STATE_INSERT_VERIFY");
                InAppFacadeActivity.refreshState(activity);
            }
        }

        @Override
        public void onFailure(SonSuccess errorResult) {
            SonAccount sonAccount = (SonAccount) errorResult;

            if (!activity.isFinishing()) {
                // The same swallow covers a receiver that has already been removed.
                try {
                    activity.unregisterReceiver(InAppFacadeActivity.getSmsReceiver(activity));
                } catch (Throwable thrown) {
                }
                InAppFacadeActivity.setBusy(activity, false);
                InAppFacadeActivity.showErrorMessage(activity,
                        SdkUtils.getErrorMessage(activity, sonAccount));
            }
        }

        @Override
        public void onWarnings(List warnings) {
            InAppFacadeActivity.showWarnings(activity, warnings);
        }

        public SmsRequestTask(InAppFacadeActivity activity, String phone) {
            this.activity = activity;
            this.phone = phone;
        }
    }
