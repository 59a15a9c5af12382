/*
 * Confirms a purchase of the given content id for the current account with the "CONTENT" type, and
 * keeps the activity busy while the request runs. On success it shows an alert with either the
 * server's error detail or the buy-done text, and dismissing it triggers a reload. On failure it
 * shows the detail or a derived error message, and dismissing it ends the flow.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class BuyConfirmTask extends ResultAsyncTask {

        final InAppFacadeActivity activity;

        /**
         * The content id given at construction; it is sent unchanged in the confirm request.
         */
        private Long contentId;

        @Override
        protected void onPreExecute() {
            InAppFacadeActivity.setBusy(activity, true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return CharkhoneApi.getInstance().confirm(InAppFacadeActivity.getAccountId(), contentId,
                    "CONTENT");
        }

        @Override
        public void onSuccess(SonSuccess result) {
            // A finishing activity is skipped entirely, and busy is not cleared on that path.
            if (activity.isFinishing()) {
                return;
            }
            InAppFacadeActivity.setBusy(activity, false);
            // A non-empty error detail is shown in place of the buy-done text even though the call
            // succeeded.
            DialogHelper.showAlert(activity,
                    result.getErrorDetail() != null && result.getErrorDetail().length() > 0
                            ? result.getErrorDetail()
                            : activity.getString(SdkStrings.CH_SDK_buy_done),
                    new BuyConfirmDismissListener(this));
        }

        @Override
        public void onFailure(SonSuccess result) {
            DialogHelper.showAlert(activity,
                    result.getErrorDetail() != null && result.getErrorDetail().length() > 0
                            ? result.getErrorDetail()
                            : SdkUtils.getErrorMessage(activity, result),
                    new BuyErrorDismissListener(this));
        }

        @Override
        public void onWarnings(List warnings) {
            InAppFacadeActivity.showWarnings(activity, warnings);
        }

        public BuyConfirmTask(InAppFacadeActivity activity, Long contentId) {
            this.activity = activity;
            this.contentId = contentId;
        }
    }
