/*
 * Click handler for the comment dialog that reads the input text. Depending on the dialog's own
 * validation it shows an empty-text error, shows an invalid-text error, or submits the text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.dialogs.CommentDialogFragment;

/**
 * Handles comment dialog submission actions.
 */
public final class CommentSubmitListener implements View.OnClickListener {

    public CommentSubmitListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final EditText editText = CommentDialogFragment.getCommentInput(fragment);
        // The text is taken as typed, without trimming, so a comment of only spaces is not empty
        // here and goes on to isValidComment.
        final String commentText = editText.getText().toString();
        // The empty check runs first, so isValidComment never sees an empty string.
        if (TextUtils.isEmpty(commentText)) {
            final String message = fragment.getResources().getString(R.string.error_comment_empty);
            CommentDialogFragment.showError(fragment, message);
        } else if (CommentDialogFragment.isValidComment(commentText)) {
            // Only text that passes both checks is submitted; the listener keeps no state of its
            // own.
            CommentDialogFragment.submitComment(fragment, commentText);
        } else {
            final String message = fragment.getResources().getString(R.string.error_comment_invalid);
            CommentDialogFragment.showError(fragment, message);
        }
    }

    private final CommentDialogFragment fragment;
}
