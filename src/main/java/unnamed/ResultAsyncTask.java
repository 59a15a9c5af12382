/*
 * Splits AsyncTask completion by the result's error code: null or 0 means success, and any other
 * value means failure.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.List;

import net.melsafen.jhub.json.SonSuccess;

/**
 * use onSuccess, onFailure and onWarnings instead of onPostExecute
 */
public abstract class ResultAsyncTask<Params, Progress, Result extends SonSuccess> extends AsyncTask<Params, Progress, Result> {

    @Override
    protected void onPostExecute(Result sonSuccess) {
        super.onPostExecute(sonSuccess);

        // The result must be non-null. Warnings are passed on only after a success, and only when
        // the list has entries.
        if (sonSuccess.getErrorCode() == null || sonSuccess.getErrorCode() == 0) {
            onSuccess(sonSuccess);
            if (sonSuccess.getWarnings() != null && sonSuccess.getWarnings().size() != 0) {
                onWarnings(sonSuccess.getWarnings());
            }
        } else {
            // So onFailure receives only a non-null, non-zero code, which the switch in
            // getErrorMessage depends on.
            onFailure(sonSuccess);
        }
    }

    protected abstract void onSuccess(Result sonSuccess);

    protected abstract void onWarnings(List<String> warnings);

    protected abstract void onFailure(Result sonSuccess);
}
