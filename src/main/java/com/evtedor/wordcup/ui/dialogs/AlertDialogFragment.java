/*
 * Shows a confirmation dialog with an optional title and message and up to three button labels,
 * and reports which button was pressed. newInstance stores the texts in the arguments bundle and
 * the request in pendingEvent. onCreateDialog reads the bundle back to fill the views and hands
 * button clicks to an AlertDialogCallback bound to this fragment. handleAction turns a
 * DialogAction into a result code, which postResult sends.
 */
package com.evtedor.wordcup.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.DialogButtonLayout;

import unnamed.AlertDialogCallback;
import unnamed.DialogAction;
import unnamed.DialogResult;
import unnamed.Request2;

public class AlertDialogFragment extends BaseDialogFragment {

    public static AlertDialogFragment newInstance(String title, String body,
                                                  String tag, String commitText,
                                                  String neutralText, String cancelText,
                                                  Request2 request) {
        AlertDialogFragment confirmationDialogFragment = new AlertDialogFragment();

        Bundle bundle = new Bundle();

        // The texts go into the arguments bundle, which the framework restores when it recreates
        // the fragment.
        bundle.putString("BUNDLE_KEY_TITLE", title);
        bundle.putString("BUNDLE_KEY_DIALOG_TAG", tag);
        bundle.putString("BUNDLE_KEY_MESSAGE", body);
        bundle.putString("BUNDLE_KEY_COMMIT_TEXT", commitText);
        bundle.putString("BUNDLE_KEY_NEUTRAL_TEXT", neutralText);
        bundle.putString("BUNDLE_KEY_CANCEL_TEXT", cancelText);
        confirmationDialogFragment.setArguments(bundle);

        // The request is a plain field rather than a bundle entry, so only this instance holds it.
        // postResult does nothing while it is null.
        confirmationDialogFragment.pendingEvent = request;

        return confirmationDialogFragment;
    }

    @Override
    public final String getDialogTag() {
        String tag = getArguments().getString("BUNDLE_KEY_DIALOG_TAG");
        // A null or empty tag falls back to a fixed name, so show always gets a non-empty tag.
        return TextUtils.isEmpty(tag) ? "AlertDialogFragment" : tag;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getActivity(), R.style.FullHeightDialog);
        d.setContentView(R.layout.confirmation_dialog_layout);

        TextView dialogTitleTv = (TextView) d.findViewById(R.id.dialog_title_tv);
        TextView confirmationMessageTv = (TextView) d.findViewById(R.id.dialog_message_tv);
        DialogButtonLayout buttonLayout = (DialogButtonLayout) d.findViewById(R.id.dialog_btn_layout);

        String title = getArguments().getString("BUNDLE_KEY_TITLE");
        String message = getArguments().getString("BUNDLE_KEY_MESSAGE");
        String commitBtn = getArguments().getString("BUNDLE_KEY_COMMIT_TEXT");
        String cancelBtn = getArguments().getString("BUNDLE_KEY_CANCEL_TEXT");
        String middleBtn = getArguments().getString("BUNDLE_KEY_NEUTRAL_TEXT");

        // Null and empty texts both hide the view with GONE, so it takes no space in the layout.
        if (TextUtils.isEmpty(title)) {
            dialogTitleTv.setVisibility(View.GONE);
        } else {
            dialogTitleTv.setVisibility(View.VISIBLE);
            dialogTitleTv.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            confirmationMessageTv.setVisibility(View.GONE);
        } else {
            confirmationMessageTv.setText(message);
            confirmationMessageTv.setVisibility(View.VISIBLE);
        }

        // The labels are passed in commit, neutral, cancel order, the same order in which
        // newInstance receives them.
        buttonLayout.setTitles(commitBtn, middleBtn, cancelBtn);
        buttonLayout.setOnClickListener(new AlertDialogCallback(this));

        return d;
    }

    /**
     * Posts the result of the pressed button: commit is positive, cancel negative, the middle one
     * neutral.
     */
    public final void handleAction(DialogAction action) {
        // Any action outside these three cases posts nothing. No case dismisses the dialog here.
        switch (action) {
            case FIRST:
                postResult(DialogResult.POSITIVE);
                break;
            case SECOND:
                postResult(DialogResult.NEGATIVE);
                break;
            case THIRD:
                postResult(DialogResult.NEUTRAL);
                break;
        }
    }
}
