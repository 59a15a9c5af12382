/*
 * Collects a comment for a series and sends it through the presenter, keeping the series id in the
 * arguments bundle. onCreateDialog binds the views and sets CommentSubmitListener on the submit
 * button. The static helpers take the fragment as an argument, so listener and callback objects
 * can drive its views. submitComment hides the error, shows progress and disables the button
 * before calling postComment, and hideProgress, enableSubmit and showError undo that state.
 */
package com.evtedor.wordcup.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;
import com.evtedor.wordcup.views.TeleCupDialogEditText;

import unnamed.CommentCallback;
import unnamed.CommentSubmitListener;
import unnamed.ContentSerieApi;
import unnamed.Request2;

public class CommentDialogFragment extends BaseDialogFragment {
    public TeleCupDialogEditText commentInput;
    private int serieId;
    private PersianTextView errorText;
    private ProgressBar progressBar;
    private TeleCupButton submitButton;
    private View.OnClickListener submitClickListener = new CommentSubmitListener(this);
    public ContentSerieApi presenter;

    public static TeleCupDialogEditText getCommentInput(CommentDialogFragment commentDialogFragment) {
        return commentDialogFragment.commentInput;
    }

    public static CommentDialogFragment newInstance(Integer serieId, Request2 request2) {
        Bundle args = new Bundle();
        // The Integer is unboxed here, so a null id throws.
        args.putInt("KEY_CONTENT_SERIE_ID", serieId);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(args);
        fragment.pendingEvent = request2;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.FullHeightDialog);
        dialog.setContentView(R.layout.comment_dialog_layout);

        // getInt returns 0 when the key is absent.
        serieId = getArguments().getInt("KEY_CONTENT_SERIE_ID");
        commentInput = dialog.findViewById(R.id.comment_input);
        errorText = dialog.findViewById(R.id.dialog_error_tv);
        submitButton = dialog.findViewById(R.id.dialog_submit_btn);
        progressBar = dialog.findViewById(R.id.dialog_progress);

        submitButton.setOnClickListener(submitClickListener);


        return dialog;
    }

    public static void showError(CommentDialogFragment commentDialogFragment, String error) {
        commentDialogFragment.errorText.setVisibility(View.VISIBLE);
        commentDialogFragment.errorText.setText(error);
    }

    /**
     * Only the upper bound is checked: an empty comment passes and one of 151 characters fails. A
     * null comment throws.
     */
    public static boolean isValidComment(String comment) {
        return comment.length() <= 150;
    }

    public static void submitComment(CommentDialogFragment commentDialogFragment, String comment) {
        commentDialogFragment.errorText.setVisibility(View.GONE);
        commentDialogFragment.progressBar.setVisibility(View.VISIBLE);
        // Disabling the button blocks duplicate posts until enableSubmit turns it back on.
        commentDialogFragment.submitButton.setEnabled(false);

        // The simple-name tag is the key that BaseDialogFragment.onDestroyView passes to
        // CallManager.cancelByTag.
        commentDialogFragment.presenter.postComment(commentDialogFragment.serieId
                , comment
                , commentDialogFragment.getClass().getSimpleName()
                , new CommentCallback(commentDialogFragment)
        );

    }

    public static void hideProgress(CommentDialogFragment commentDialogFragment) {
        commentDialogFragment.progressBar.setVisibility(View.GONE);
    }

    public static void enableSubmit(CommentDialogFragment commentDialogFragment) {
        commentDialogFragment.submitButton.setEnabled(true);
    }

    @Override
    public final String getDialogTag() {
        return "CommentDialogFragment";
    }
}
