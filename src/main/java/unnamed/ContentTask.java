/*
 * Loads the content record for the in-app flow in the background and hands it to
 * InAppFacadeActivity. onPreExecute marks the activity busy, and doInBackground queries
 * CharkhoneApi with the activity's account, SKU, type, target package and delay flag.
 * ResultAsyncTask then routes the result: success stores the content and finishes the flow, and
 * failure shows a mapped error message.
 */
package unnamed;

import java.util.List;

import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

public final class ContentTask extends ResultAsyncTask<Void, Void, SonContent> {
    final InAppFacadeActivity activity;

    @Override
    public final void onSuccess(SonContent sonContent) {
        // A result that arrives after the activity has started finishing is dropped, and the busy
        // state is left untouched.
        if (activity.isFinishing()) return;

        InAppFacadeActivity.setBusy(activity, false);

        InAppFacadeActivity.setContent(activity, sonContent);

        InAppFacadeActivity.finishFlow(activity);
    }

    @Override
    public final void onFailure(SonContent sonContent) {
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
        return CharkhoneApi.getInstance().getContent(InAppFacadeActivity.getAccountId(), InAppFacadeActivity.getSku(activity),
                InAppFacadeActivity.getType(activity), InAppFacadeActivity.getTargetPackage(activity),
                InAppFacadeActivity.getDelayPayment(activity));
    }

    private ContentTask(InAppFacadeActivity activity) {
        this.activity = activity;
    }

    public ContentTask(InAppFacadeActivity activity, byte b) {
        this(activity);
    }
}
