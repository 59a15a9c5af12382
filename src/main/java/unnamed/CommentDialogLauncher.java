/*
 * Opens a comment dialog for a comment id, either directly or when a positive FilterRequest
 * arrives on the default event bus, to which each instance subscribes as it is constructed.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.support.v4.app.FragmentActivity;

import com.evtedor.wordcup.ui.dialogs.CommentDialogFragment;

/**
 * Helper class for showing Comments dialogs
 */
public final class CommentDialogLauncher
{
    public UserSession session;

    public CommentDialogLauncher(UserSession session)
    {
        this.session = session;
        EventBus.getDefault().register(this);
    }
    
    //---------------------------------------------------
    //region Helpers
    public static void showCommentDialog(FragmentActivity activity, Integer commentId)
    {
        CommentDialogFragment cd = CommentDialogFragment.newInstance(commentId, new Request2("COMMENT_DIALOG_FILTER"));
        cd.show(activity.getSupportFragmentManager());
    }
    //endregion

    //---------------------------------------------------
    //region Reactors
    public final void onEvent(FilterRequest filterRequest)
    {
        // Only a positive result opens the dialog; other codes are ignored.
        if (filterRequest.code == DialogResult.POSITIVE) {
            // The first argument must be an Integer comment id; another type throws
            // ClassCastException and an empty array throws an index error.
            Integer commentId = (Integer)filterRequest.arguments[0];
            showCommentDialog(filterRequest.activity, commentId);
        }
    }
    //endregion
}
