/*
 * Lets the user change a nickname and receives the outcome as events on the default EventBus. The
 * fragment registers in onCreate and unregisters in onDestroyView. submitNickName hides the input,
 * shows progress and disables the button, then asks presenter.accountService to update the name
 * with a ChangeNickNameCallback. A ProfileUpdatedEvent ends in a toast, a SUCCESS result, a closed
 * keyboard and dismissal. A NameEvent instead shows its text as an error and brings the input
 * back.
 */
package com.evtedor.wordcup.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;
import com.evtedor.wordcup.views.TeleCupDialogEditText;

import unnamed.ChangeNickNameCallback;
import unnamed.DialogResult;
import unnamed.FilterRequest;
import unnamed.NameEvent;
import unnamed.NickNameSubmitListener;
import unnamed.ProfileUpdatedEvent;
import unnamed.UserSession;
import de.greenrobot.event.EventBus;

public class NickNameDialogFragment extends BaseDialogFragment {
    private TeleCupDialogEditText nickNameInput;
    private PersianTextView errorText;
    private ProgressBar progressBar;
    private TeleCupButton submitButton;
    private View.OnClickListener submitClickListener = new NickNameSubmitListener(this);
    public UserSession presenter;

    public static TeleCupDialogEditText getNickNameInput(NickNameDialogFragment nickNameDialogFragment) {
        return nickNameDialogFragment.nickNameInput;
    }

    public static void showError(NickNameDialogFragment nickNameDialogFragment, String error) {
        nickNameDialogFragment.showErrorMessage(error);
    }

    /**
     * No arguments bundle is set. The FilterRequest is kept as the pending request, which compiles
     * only because FilterRequest is assignable to Request2.
     */
    public static NickNameDialogFragment newInstance(FilterRequest request2) {
        NickNameDialogFragment retentionRateDialogFragment = new NickNameDialogFragment();

        retentionRateDialogFragment.pendingEvent = request2;

        return retentionRateDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        // Events reach this fragment only between this registration and the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.FullHeightDialog);
        dialog.setContentView(R.layout.nick_name_dialog_layout);

        nickNameInput = (TeleCupDialogEditText) dialog.findViewById(R.id.nick_name_input);
        errorText = (PersianTextView) dialog.findViewById(R.id.dialog_error_tv);
        submitButton = (TeleCupButton) dialog.findViewById(R.id.dialog_submit_btn);
        progressBar = (ProgressBar) dialog.findViewById(R.id.dialog_progress);

        // The current nickname is shown as a hint, so the field itself starts empty.
        if (presenter.hasNickName())
            nickNameInput.setHint(presenter.nickName);


        submitButton.setOnClickListener(submitClickListener);


        return dialog;
    }

    /**
     * EventBus finds subscriber methods by the name onEvent and picks between these two by the
     * event's type.
     */
    public void onEvent(ProfileUpdatedEvent event) {
        hideProgress();
        Toast.makeText(getActivity(), getResources().getString(R.string.account_update_succesfull), Toast.LENGTH_LONG).show();
        enableSubmit();
        // The result is posted while the fragment is still attached, so postResult can read
        // getActivity. dismiss then removes the fragment, which leads to onDestroyView and the
        // unregister.
        postResult(DialogResult.SUCCESS);
        // Close soft keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden with the input's window token before dismissal removes the
        // window.
        imm.hideSoftInputFromWindow(nickNameInput.getWindowToken(), 0);
        dismiss();
    }


    public void onEvent(NameEvent event) {
        hideProgress();
        showErrorMessage(event.name);
        enableSubmit();
        // Shows the input again, since submitNickName hid it while the request ran.
        nickNameInput.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }


    private void showErrorMessage(String error) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(error);
    }

    private void enableSubmit() {
        submitButton.setEnabled(true);
    }


    public static boolean isValidNickName(String nickName) {
        // Both bounds are inclusive, so names of 3 to 15 characters pass. "ab" and a 16-character
        // name fail, and a null name throws.
        return nickName.length() <= 15 && nickName.length() >= 3;
    }

    public static void submitNickName(NickNameDialogFragment nickNameDialogFragment, String nickName) {
        nickNameDialogFragment.errorText.setVisibility(View.GONE);
        nickNameDialogFragment.progressBar.setVisibility(View.VISIBLE);
        nickNameDialogFragment.submitButton.setEnabled(false);
        nickNameDialogFragment.nickNameInput.setVisibility(View.GONE);
        // The tag is the simple class name, the key BaseDialogFragment.onDestroyView cancels by.
        // The callback is given the presenter and the requested name rather than this fragment.
        nickNameDialogFragment.presenter.accountService
                .updateNickName(nickName
                        , nickNameDialogFragment.getClass().getSimpleName()
                        , new ChangeNickNameCallback(nickNameDialogFragment.presenter, nickName));
    }

    @Override
    public final String getDialogTag() {
        return "NickNameDialogFragment";
    }
}
