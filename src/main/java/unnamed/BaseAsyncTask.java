/*
 * AsyncTask whose background step does nothing and returns null. Subclasses override
 * doInBackground to do real work.
 */
package unnamed;

import android.os.AsyncTask;

/**
 * A task with no background work of its own; subclasses fix its types.
 */
public class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    @Override
    protected Result doInBackground(Params... params) {
        return null;
    }
}
