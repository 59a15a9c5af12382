/*
 * Loads the payment methods for the current content's article id while the activity is busy. On
 * success it stores them on the activity, then loads the account when no account id is known yet
 * and otherwise refreshes the data; busy is left for those next steps to handle. On failure it
 * clears busy and shows a derived error message.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonPaymentMethods;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class PaymentMethodsTask extends ResultAsyncTask {

        final InAppFacadeActivity activity;

        @Override
        protected void onPreExecute() {
            InAppFacadeActivity.setBusy(activity, true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return CharkhoneApi.getInstance()
                    .getPaymentMethods(InAppFacadeActivity.getContent(activity).getArticleId());
        }

        @Override
        public void onSuccess(SonSuccess result) {
            // The cast expects the request to return SonPaymentMethods, and onFailure makes the
            // same cast on its result.
            final SonPaymentMethods sonPaymentMethods = (SonPaymentMethods) result;

            if (!activity.isFinishing()) {
                InAppFacadeActivity.setPaymentMethods(activity, sonPaymentMethods);
                // getAccountId is a static call with no activity argument, so the account id it
                // reads does not come from this activity instance.
                if (InAppFacadeActivity.getAccountId() == null) {
                    InAppFacadeActivity.loadAccount(activity);
                } else {
                    InAppFacadeActivity.refreshData(activity);
                }
            }
        }

        @Override
        public void onFailure(SonSuccess errorResult) {
            SonPaymentMethods sonPaymentMethods = (SonPaymentMethods) errorResult;

            if (!activity.isFinishing()) {
                InAppFacadeActivity.setBusy(activity, false);
                InAppFacadeActivity.showErrorMessage(activity,
                        SdkUtils.getErrorMessage(activity, sonPaymentMethods));
            }
        }

        @Override
        public void onWarnings(List warnings) {
            InAppFacadeActivity.showWarnings(activity, warnings);
        }

        private PaymentMethodsTask(InAppFacadeActivity activity) {
            this.activity = activity;
        }

        public PaymentMethodsTask(InAppFacadeActivity activity, byte ignored) {
            this(activity);
        }
    }
