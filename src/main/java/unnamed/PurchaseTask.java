/*
 * Fetches the content for the requested sku, type and target package, sending the account id and
 * the delay-payment setting, and keeps the activity busy meanwhile. The returned content is stored
 * on the activity. Content that is already paid ends the flow at once, and otherwise loadContent
 * continues the purchase. A failure clears busy and maps three error codes to fixed messages,
 * falling back to a derived message for any other code.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class PurchaseTask extends ResultAsyncTask {

        final InAppFacadeActivity activity;

        @Override
        protected void onPreExecute() {
            InAppFacadeActivity.setBusy(activity, true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return CharkhoneApi.getInstance().getContent(InAppFacadeActivity.getAccountId(),
                    InAppFacadeActivity.getSku(activity), InAppFacadeActivity.getType(activity),
                    InAppFacadeActivity.getTargetPackage(activity),
                    InAppFacadeActivity.getDelayPayment(activity));
        }

        @Override
        public void onSuccess(SonSuccess sonSuccess) {
            // The response is cast without a check, so the request must return SonContent.
            SonContent sonContent = (SonContent) sonSuccess;

            if (!activity.isFinishing()) {
                InAppFacadeActivity.setContent(activity, sonContent);

                // The paid flag is read back through getContent after setContent, so the check
                // sees the content the activity now holds.
                if (InAppFacadeActivity.getContent(activity).getPaid()) {
                    InAppFacadeActivity.finishFlow(activity);
                } else {
                    InAppFacadeActivity.loadContent(activity);
                }
            }
        }

        @Override
        public void onFailure(SonSuccess errorResult) {
            SonContent sonContent = (SonContent) errorResult;

            if (!activity.isFinishing()) {
                InAppFacadeActivity.setBusy(activity, false);
                // billing error codes come offset by 250
                if (sonContent.getErrorCode() - 250 == 4) {
                    // This branch is reached for error code 254, since 254 - 250 is 4. Likewise
                    // 255 gives the developer-error text and 253 the billing-unavailable text,
                    // while any other code, such as 250, falls through to the derived message.
                    InAppFacadeActivity.showErrorMessage(activity,
                            activity.getString(SdkStrings.CH_SDK_invalid_buy_id));
                } else if (sonContent.getErrorCode() - 250 == 5) {
                    InAppFacadeActivity.showErrorMessage(activity,
                            activity.getString(SdkStrings.CH_SDK_developer_error));
                } else if (sonContent.getErrorCode() - 250 == 3) {
                    InAppFacadeActivity.showErrorMessage(activity,
                            activity.getString(SdkStrings.CH_SDK_billing_unavailable));
                } else {
                    InAppFacadeActivity.showErrorMessage(activity,
                            SdkUtils.getErrorMessage(activity, sonContent));
                }
            }
        }

        @Override
        public void onWarnings(List warnings) {
            InAppFacadeActivity.showWarnings(activity, warnings);
        }

        private PurchaseTask(InAppFacadeActivity activity) {
            this.activity = activity;
        }

        public PurchaseTask(InAppFacadeActivity activity, byte ignored) {
            this(activity);
        }
    }
