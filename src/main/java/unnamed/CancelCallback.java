/*
 * Completes an unsubscribe once the server confirms it: onSuccess shows a short fixed toast
 * through the repository's context, clears the stored session and closes the activity it was built
 * with.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

final class CancelCallback implements ResultCallback {
    final ContentRepository owner;
    final FragmentActivity activity;

    CancelCallback(ContentRepository owner, FragmentActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onError(final Object obj) {
        final ErrorResponse errorResponse = (ErrorResponse) obj;
        final StringBuilder sb = new StringBuilder();
        sb.append("onFail update server: ");
        sb.append(errorResponse);
    }

    @Override
    public final void onSuccess(final Object obj) {
        Toast.makeText(owner.context, "عضویت شما با موفقیت لغو شد", Toast.LENGTH_SHORT).show();
        // The session is cleared before finish() is called, so it is already gone when the
        // activity closes.
        owner.sessionManager.clear();
        activity.finish();
    }
}
