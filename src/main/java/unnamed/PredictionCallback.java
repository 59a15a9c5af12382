/*
 * Ends a prediction request opened by PredictionDialogController: both outcomes first pass the
 * result to the caller's callback, then hide the progress, cancel the dialog and toast; success
 * also posts a MatchItem built from the match, which already holds the submitted scores.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.view.View;
import android.widget.Toast;

import com.evtedor.wordcup.R;

final class PredictionCallback implements ResultCallback<Void, ErrorResponse>
{
    final PredictionDialogController owner;

    PredictionCallback(PredictionDialogController owner1)
    {
        owner = owner1;
    }

    @Override
    public final void onSuccess(Void result) {
        owner.callback.onSuccess(result);
        owner.progressLayout.setVisibility(View.GONE);
        owner.dialog.cancel();
        Toast.makeText(owner.activity, R.string.prediction_success, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MatchItem(owner.match));
    }
    @Override
    public final void onError(ErrorResponse ex) {
        owner.callback.onError(ex);
        owner.progressLayout.setVisibility(View.GONE);
        owner.dialog.cancel();
        Toast.makeText(owner.activity, R.string.prediction_error, Toast.LENGTH_SHORT).show();
    }
}
