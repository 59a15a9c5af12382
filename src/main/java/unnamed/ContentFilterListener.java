/*
 * Action listener that decides what happens when a user asks to comment. A logged-in user with a
 * nickname gets the comment dialog for the current serie. A logged-in user without one gets the
 * nickname dialog, carrying a filter request with that serie id. A guest gets a long toast saying
 * access is denied.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.dialogs.NickNameDialogFragment;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

/**
 * Opens the comment dialog, asks for a nickname first if needed, or shows a toast when not logged in.
 */
public final class ContentFilterListener implements ActionListener {

    public ContentFilterListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterClick() {
        final Bundle args = fragment.getArguments();
        final String contentSerieId = "CONTENT_SERIE_ID";
        // The serie id is read as a boxed Integer, so a missing key gives null, which is passed on
        // as is.
        final Integer serieId = (Integer) args.get(contentSerieId);
        final CommentDialogLauncher launcher = fragment.commentDialogLauncher;
        final FragmentActivity activity = fragment.getActivity();
        // Login and nickname state both come from the launcher's session, not from the fragment.
        final UserSession session = launcher.session;
        final boolean isLoggedIn = session.isLoggedIn();
        if (isLoggedIn) {
            final UserSession userSession = launcher.session;
            final boolean hasNickName = userSession.hasNickName();
            if (hasNickName) {
                CommentDialogLauncher.showCommentDialog(activity, serieId);
            } else {
                final FilterRequest filterRequest = new FilterRequest("NICK_NAME_DIALOG_FILTER", serieId);
                NickNameDialogFragment.newInstance(filterRequest)
                        .show(activity.getSupportFragmentManager());
            }
        } else {
            final int loginTextId = R.string.access_denied_filter_comments;
            final String text = activity.getResources().getString(loginTextId);
            final Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    private final ContentFragment fragment;
}
