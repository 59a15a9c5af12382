/*
 * Fetches payment gateway data for the activity's factor id, sending the stored auth token, and
 * hands the result to the bank web activity, which posts it to the gateway. Progress is shown from
 * onPreExecute until a result arrives. A failure with a non-empty error detail shows an alert, and
 * dismissing that alert finishes the activity.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonIPG;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.activity.BuyBankWebActivity;
import net.melsafen.jhub.util.AccountUtil;

    public final class BuyBankTask extends ResultAsyncTask {

        final BuyBankWebActivity activity;

        @Override
        protected void onPreExecute() {
            BuyBankWebActivity.setProgressVisible(activity, true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return CharkhoneApi.getInstance().getIpg(BuyBankWebActivity.getFactorId(activity),
                    AccountUtil.getAuthToken());

        }

        @Override
        public void onSuccess(SonSuccess result) {
            final SonIPG ipg = (SonIPG) result;

            // A finishing activity is left alone, so no progress change or gateway post reaches
            // it.
            if (!activity.isFinishing()) {
                BuyBankWebActivity.setProgressVisible(activity, false);
                BuyBankWebActivity.postToGateway(activity, ipg);
            }
        }

        @Override
        public void onWarnings(List warnings) {

        }

        @Override
        public void onFailure(SonSuccess result) {
            final SonIPG ipg = (SonIPG) result;

            if (!activity.isFinishing()) {
                // With a null or empty error detail no alert is shown; the activity stays open and
                // only the progress is hidden.
                if (ipg.getErrorDetail() != null && !ipg.getErrorDetail().isEmpty()) {
                    DialogHelper.showAlert(activity,
                            ipg.getErrorDetail(),
                            new BuyBankDismissListener(this));
                }
                BuyBankWebActivity.setProgressVisible(activity, false);
            }
        }

        private BuyBankTask(BuyBankWebActivity activity) {
            this.activity = activity;
        }

        public BuyBankTask(BuyBankWebActivity activity, byte ignored) {
            this(activity);
        }

    }
