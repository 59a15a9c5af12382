/*
 * Requests sign-up data for the current account id while the activity is busy. When the response
 * has an MTN number and it is verified, the data is stored, the state becomes STATE_VERIFY and the
 * screen refreshes; otherwise the account is loaded again. A failure clears busy and shows a
 * derived error message.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonSignUp;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class SignUpTask extends ResultAsyncTask {

        final InAppFacadeActivity activity;

        @Override
        protected void onPreExecute() {
            InAppFacadeActivity.setBusy(activity, true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return CharkhoneApi.getInstance().signUp(InAppFacadeActivity.getAccountId());
        }

        @Override
        public void onSuccess(SonSuccess result) {
            SonSignUp sonSignUp = (SonSignUp) result;

            if (!activity.isFinishing()) {
                InAppFacadeActivity.setBusy(activity, false);
                // A null MTN number or a false verify flag both lead to loadAccount. Because of
                // the short-circuit ||, getMtnVerify is only read when the number is present.
                if (sonSignUp.getMtnNum() == null || !sonSignUp.getMtnVerify()) {
                    InAppFacadeActivity.loadAccount(activity);
                } else {
                    // The sign-up is stored first so that it is in place when refreshState redraws
                    // for STATE_VERIFY.
                    InAppFacadeActivity.setSignUp(activity, sonSignUp);
                    InAppFacadeActivity.setState(activity, "STATE_VERIFY");
                    InAppFacadeActivity.refreshState(activity);
                }
            }
        }

        @Override
        public void onFailure(SonSuccess errorResult) {
            SonSignUp sonSignUp = (SonSignUp) errorResult;

            if (!activity.isFinishing()) {
                InAppFacadeActivity.setBusy(activity, false);
                InAppFacadeActivity.showErrorMessage(activity,
                        SdkUtils.getErrorMessage(activity, sonSignUp));
            }
        }

        @Override
        public void onWarnings(List warnings) {
            InAppFacadeActivity.showWarnings(activity, warnings);
        }

        private SignUpTask(InAppFacadeActivity activity) {
            this.activity = activity;
        }

        public SignUpTask(InAppFacadeActivity activity, byte ignored) {
            this(activity);
        }
    }
