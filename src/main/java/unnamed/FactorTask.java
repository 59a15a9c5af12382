/*
 * Requests a factor for the current content. It sends the account id, the content's article id,
 * the "CONTENT" type, the pending number, the developer payload and the delay-payment setting. The
 * pending number, which the bank or MTN click listener set earlier, also decides what happens with
 * the returned factor id: "MTN" starts the purchase, and "BANK" clears busy and opens the bank web
 * page. A failure clears busy and shows a derived error message.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonFactor;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class FactorTask extends ResultAsyncTask {

        final InAppFacadeActivity activity;

        @Override
        protected void onPreExecute() {
            InAppFacadeActivity.setBusy(activity, true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return CharkhoneApi.getInstance().getFactor(InAppFacadeActivity.getAccountId(),
                    InAppFacadeActivity.getContent(activity).getArticleId(), "CONTENT",
                    InAppFacadeActivity.getPendingNumber(activity),
                    InAppFacadeActivity.getDeveloperPayload(activity),
                    InAppFacadeActivity.getDelayPayment(activity));
        }

        @Override
        public void onSuccess(SonSuccess result) {
            final SonFactor sonFactor = (SonFactor) result;

            if (!activity.isFinishing()) {
                // equals is called on the pending number, so it must not be null here. Any value
                // other than the two strings does nothing and leaves busy set.
                if (InAppFacadeActivity.getPendingNumber(activity).equals("MTN")) {
                    // Busy is not cleared before startPurchase, unlike on the bank path.
                    InAppFacadeActivity.startPurchase(activity, sonFactor.getFactorId());
                } else if (InAppFacadeActivity.getPendingNumber(activity).equals("BANK")) {
                    InAppFacadeActivity.setBusy(activity, false);
                    InAppFacadeActivity.openBankWeb(activity, sonFactor.getFactorId());
                }
            }
        }

        @Override
        public void onFailure(SonSuccess errorResult) {
            SonFactor sonFactor = (SonFactor) errorResult;

            if (!activity.isFinishing()) {
                InAppFacadeActivity.setBusy(activity, false);
                InAppFacadeActivity.showErrorMessage(activity,
                        SdkUtils.getErrorMessage(activity, sonFactor));
            }
        }

        @Override
        public void onWarnings(List warnings) {
            InAppFacadeActivity.showWarnings(activity, warnings);
        }

        private FactorTask(InAppFacadeActivity activity) {
            this.activity = activity;
        }

        public FactorTask(InAppFacadeActivity activity, byte ignored) {
            this(activity);
        }
    }
