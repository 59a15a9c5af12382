/*
 * Click handler for the nickname dialog that reads the typed nickname. In that order of checks, it
 * shows an empty error, shows an invalid error, or submits the nickname through the dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.dialogs.NickNameDialogFragment;

/**
 * Handles nickname dialog submission actions.
 */
public final class NickNameSubmitListener implements View.OnClickListener {

    public NickNameSubmitListener(NickNameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final EditText editText = NickNameDialogFragment.getNickNameInput(fragment);
        // The variable holds the nickname; it is used untrimmed, so input of only spaces counts as
        // non-empty.
        final String commentText = editText.getText().toString();
        if (TextUtils.isEmpty(commentText)) {
            final String message = fragment.getResources().getString(R.string.error_nickname_empty);
            NickNameDialogFragment.showError(fragment, message);
        } else if (NickNameDialogFragment.isValidNickName(commentText)) {
            // isValidNickName runs only on non-empty text.
            NickNameDialogFragment.submitNickName(fragment, commentText);
        } else {
            final String message = fragment.getResources().getString(R.string.error_nickname_invalid);
            NickNameDialogFragment.showError(fragment, message);
        }
    }

    private final NickNameDialogFragment fragment;
}
