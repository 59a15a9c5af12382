/*
 * Fetches the content record, as ContentTask does, to decide where the in-app flow goes next: a
 * paid result finishes the flow, and an unpaid one loads sign-up. onPreExecute marks the activity
 * busy, and ResultAsyncTask routes the API result to onSuccess or onFailure, then to onWarnings.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

public final class PaidContentTask extends ResultAsyncTask<Void, Void, SonContent> {
    final InAppFacadeActivity activity;

    @Override
    public final void onSuccess(SonContent sonContent) {
        if (activity.isFinishing()) return;

        // Unlike ContentTask, success leaves the busy state as it is before calling finishFlow or
        // loadSignUp.
        InAppFacadeActivity.setContent(activity, sonContent);
        if (InAppFacadeActivity.getContent(activity).getPaid()) {
            InAppFacadeActivity.finishFlow(activity);
        } else {
            InAppFacadeActivity.loadSignUp(activity);
        }
    }

    @Override
    public final void onFailure(SonContent sonContent) {
        // Ignored once the activity is finishing; otherwise busy is cleared and
        // SdkUtils.getErrorMessage turns the error code into text.
        if (activity.isFinishing()) return;

        InAppFacadeActivity.setBusy(activity, false);

        InAppFacadeActivity.showErrorMessage(activity, SdkUtils.getErrorMessage(activity, sonContent));
    }

    @Override
    public final void onWarnings(List<String> warnings) {
        InAppFacadeActivity.showWarnings(activity, warnings);
    }

    @Override
    protected final void onPreExecute() {
        InAppFacadeActivity.setBusy(activity, true);
    }

    @Override
    protected final SonContent doInBackground(Void... aVoid) {
        return CharkhoneApi.getInstance().getContent(InAppFacadeActivity.getAccountId(),
                InAppFacadeActivity.getSku(activity), InAppFacadeActivity.getType(activity),
                InAppFacadeActivity.getTargetPackage(activity), InAppFacadeActivity.getDelayPayment(activity));
    }

    private PaidContentTask(InAppFacadeActivity activity) {
        this.activity = activity;
    }

    public PaidContentTask(InAppFacadeActivity activity, byte b) {
        this(activity);
    }
}
