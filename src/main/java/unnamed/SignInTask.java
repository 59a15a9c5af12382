/*
 * Signs in with the given mobile number and password plus the user name of the account already
 * stored on the activity, keeping the activity busy meanwhile. On success the returned ticket
 * becomes the auth token and the data is refreshed. On failure busy is cleared and a derived error
 * message is shown.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonSignIn;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;
import net.melsafen.jhub.util.AccountUtil;

    public final class SignInTask extends ResultAsyncTask {

        final InAppFacadeActivity activity;

        private String mobile;

        private String password;

        @Override
        protected void onPreExecute() {
            InAppFacadeActivity.setBusy(activity, true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // An account must already be set on the activity, as SmsRequestTask does on success; a
            // null account would throw here.
            return CharkhoneApi.getInstance().signIn(mobile, InAppFacadeActivity.getAccount(activity)
                    .getUserName(), password);
        }

        @Override
        public void onSuccess(SonSuccess result) {
            final SonSignIn sonSignIn = (SonSignIn) result;

            if (!activity.isFinishing()) {
                // The token is stored before refreshData runs, and busy is not cleared on this
                // path.
                AccountUtil.setAuthToken(sonSignIn.getTicket());
                InAppFacadeActivity.refreshData(activity);
            }
        }

        @Override
        public void onFailure(SonSuccess errorResult) {
            SonSignIn sonSignIn = (SonSignIn) errorResult;

            if (!activity.isFinishing()) {
                InAppFacadeActivity.setBusy(activity, false);
                InAppFacadeActivity.showErrorMessage(activity,
                        SdkUtils.getErrorMessage(activity, sonSignIn));
            }
        }

        @Override
        public void onWarnings(List warnings) {
            InAppFacadeActivity.showWarnings(activity, warnings);
        }

        public SignInTask(InAppFacadeActivity activity, String mobile, String password) {
            this.activity = activity;
            this.mobile = mobile;
            this.password = password;
        }
    }
