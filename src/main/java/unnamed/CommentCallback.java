/*
 * Result callback for a comment submission that restores the dialog after either outcome. On error
 * it hides progress, shows the error's translated message and re-enables submit. On success it
 * hides progress, shows a long toast, re-enables submit, hides the keyboard and dismisses the
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.dialogs.CommentDialogFragment;

/**
 * Handles the result of submitting a comment.
 */
public final class CommentCallback implements ResultCallback {

    public CommentCallback(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object error) {
        // The error object is cast without a check, so anything other than an ErrorResponse throws
        // ClassCastException before progress is hidden.
        final ErrorResponse errorBody = (ErrorResponse) error;
        CommentDialogFragment.hideProgress(fragment);
        CommentDialogFragment.showError(fragment, errorBody.translatedMessage);
        CommentDialogFragment.enableSubmit(fragment);
    }

    @Override
    public void onSuccess(Object data) {
        CommentDialogFragment.hideProgress(fragment);
        final Activity activity = fragment.getActivity();
        final String message = fragment.getResources().getString(R.string.success_comment_submitted);
        final Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        toast.show();
        CommentDialogFragment.enableSubmit(fragment);
        // The soft keyboard is hidden before dismissing, while commentInput still holds a window
        // token.
        final Activity host = fragment.getActivity();
        final InputMethodManager inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        final IBinder windowToken = fragment.commentInput.getWindowToken();
        // Flags 0 sets neither hide-implicit-only nor hide-not-always, so the keyboard is hidden
        // even if it was shown explicitly.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        fragment.dismiss();
    }

    private final CommentDialogFragment fragment;
}
