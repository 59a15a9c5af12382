/*
 * Pings the server before phone entry while the activity is busy. Either outcome clears busy, sets
 * the state to STATE_INSERT_TELL and refreshes the screen. On success the response is stored on
 * the activity when it carries a non-empty error detail, and null is stored otherwise.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

    public final class SendTellTask extends ResultAsyncTask {

        final InAppFacadeActivity activity;

        @Override
        protected void onPreExecute() {
            InAppFacadeActivity.setBusy(activity, true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return CharkhoneApi.getInstance().ping();
        }

        @Override
        public void onSuccess(SonSuccess sonSuccess) {
            if (activity.isFinishing()) {
                return;
            }

            // An empty detail is treated the same as a null one and stores null.
            if (sonSuccess.getErrorDetail() != null && !sonSuccess.getErrorDetail().isEmpty()) {
                InAppFacadeActivity.setSuccess(activity, sonSuccess);
            } else {
                InAppFacadeActivity.setSuccess(activity, null);
            }

            InAppFacadeActivity.setBusy(activity, false);
            // The state is set before refreshState so the refreshed screen shows phone entry.
            // Failure takes the same steps, so the flow moves on even when the ping fails.
            InAppFacadeActivity.setState(activity, "STATE_INSERT_TELL");
            InAppFacadeActivity.refreshState(activity);
        }

        @Override
        public void onFailure(SonSuccess sonSuccess) {
            if (activity.isFinishing()) {
                return;
            }

            InAppFacadeActivity.setBusy(activity, false);
            InAppFacadeActivity.setState(activity, "STATE_INSERT_TELL");
            InAppFacadeActivity.refreshState(activity);
        }

        @Override
        public void onWarnings(List warnings) {
            InAppFacadeActivity.showWarnings(activity, warnings);
        }

        private SendTellTask(InAppFacadeActivity activity) {
            this.activity = activity;
        }

        public SendTellTask(InAppFacadeActivity activity, byte ignored) {
            this(activity);
        }
    }
