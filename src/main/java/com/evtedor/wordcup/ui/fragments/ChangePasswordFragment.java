/*
 * Change-password form: submitPasswordChange validates the three fields and, if they pass, sends
 * them through the presenter's account service tagged with this class's simple name. The reply
 * arrives as EventBus events while the view is alive. A PasswordChangeSuccessEvent clears the
 * form, shows a toast and posts PasswordChangedEvent, while a StatusHolder shows an error. It
 * keeps its own private error and progress helpers instead of using the registration base.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;
import com.evtedor.wordcup.views.TeleCupEditText;

import unnamed.ChangePasswordClickListener;
import unnamed.ChangePasswordLayoutListener;
import unnamed.ClearCallback;
import unnamed.StatusHolder;
import unnamed.PasswordChangeSuccessEvent;
import unnamed.PasswordChangedEvent;
import unnamed.UserSession;
import de.greenrobot.event.EventBus;

public class ChangePasswordFragment extends BaseContentFragment {
    /**
     * Not assigned in this class; submitPasswordChange reads accountService and phoneNumber from
     * it.
     */
    public UserSession presenter;

    private TeleCupEditText oldPasswordInput;
    private TeleCupEditText newPasswordInput;
    private TeleCupEditText confirmPasswordInput;
    /**
     * Bound to the continue button id in the layout and enabled again by hideProgress.
     */
    private TeleCupButton submitButton;
    private ProgressBar progressBar;
    private PersianTextView errorText;

    /**
     * Created with this fragment; this same instance is attached to the submit button.
     */
    private View.OnClickListener clickListener = new ChangePasswordClickListener(this);

    public static ChangePasswordFragment newInstance(Bundle bundle) {
        ChangePasswordFragment contentFragment = new ChangePasswordFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backEnabled = true;
        // Set before the base onActivityCreated, which restores both flags from saved state on
        // recreation.
        bottomNavVisible = false;

        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fragment_change_password, container, false);

        // The keyboard starts hidden here, replacing the always-hidden mode that
        // BaseFragment.onCreate set.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        errorText = (PersianTextView) inflatedView.findViewById(R.id.text_error);
        submitButton = (TeleCupButton) inflatedView.findViewById(R.id.btn_continue);
        progressBar = (ProgressBar) inflatedView.findViewById(R.id.pb_continue);
        oldPasswordInput = (TeleCupEditText) inflatedView.findViewById(R.id.txt_old_password);
        newPasswordInput = (TeleCupEditText) inflatedView.findViewById(R.id.txt_new_password);
        confirmPasswordInput = (TeleCupEditText) inflatedView.findViewById(R.id.txt_confirm_password);

        submitButton.setOnClickListener(clickListener);

        ScrollView rootScrollView = (ScrollView) inflatedView.findViewById(R.id.scroll_root);
        // The listener receives the fragment, the root view and the scroll view on every global
        // layout pass.
        inflatedView.getViewTreeObserver().addOnGlobalLayoutListener(new ChangePasswordLayoutListener(this, inflatedView, rootScrollView));

        return inflatedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here and unregistered in onDestroyView, so the onEvent handlers run only
        // while these views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * All three fields are cleared, so submitting again fails the empty-field check until new
     * values are typed.
     */
    public void onEvent(PasswordChangeSuccessEvent event) {
        hideProgress();

        oldPasswordInput.setText("");
        newPasswordInput.setText("");
        confirmPasswordInput.setText("");

        Toast.makeText(getContext(), getResources().getString(R.string.password_change_success), Toast.LENGTH_LONG).show();

        EventBus.getDefault().post(new PasswordChangedEvent());
    }

    public void onEvent(StatusHolder event) {
        hideProgress();

        // A null or empty message falls back to the generic change-error string.
        if (TextUtils.isEmpty(event.message))
            showError(getResources().getString(R.string.password_change_error));
        else
            showError(event.message);
    }

    /**
     * Behaves like the registration base's helper but is private to this class.
     */
    private void showError(String theError) {
        errorText.setText(theError);
        errorText.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.title_change_password);
    }

    @Override
    public final String getScreenName() {
        return "ChangePasswordFragment";
    }

    public static void submitPasswordChange(ChangePasswordFragment fragment) {
        // INVISIBLE hides a previous error but keeps its space in the layout.
        fragment.errorText.setVisibility(View.INVISIBLE);

        boolean valid = true;

        // Checks stop at the first failure: empty old, empty new, empty confirm, then mismatch.
        // For example, old "a", new "b" and confirm "c" pass the emptiness checks and fail the
        // match check, which shows an error without shaking a field.
        if (TextUtils.isEmpty(fragment.oldPasswordInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.error_empty_old_password));
            fragment.shakeEditText(fragment.oldPasswordInput);
            valid = false;
        } else if (TextUtils.isEmpty(fragment.newPasswordInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.error_empty_new_password));
            fragment.shakeEditText(fragment.newPasswordInput);
            valid = false;
        } else if (TextUtils.isEmpty(fragment.confirmPasswordInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.error_empty_confirm_password));
            fragment.shakeEditText(fragment.confirmPasswordInput);
            valid = false;
        } else if (!(fragment.newPasswordInput.getText().toString()).equals(fragment.confirmPasswordInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.error_match_new_password));
            valid = false;
        }

        if (valid) {
            String oldPassword = fragment.oldPasswordInput.getText().toString();
            String newPassword = fragment.newPasswordInput.getText().toString();
            String confirmPassword = fragment.confirmPasswordInput.getText().toString();

            // The button stays disabled until a success or status event calls hideProgress.
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.submitButton.setEnabled(false);

            fragment.setKeyboardAlwaysHidden();

            // The confirmation is sent along with the new password, and the tag matches the one
            // BaseFragment.onDestroyView cancels by.
            fragment.presenter.accountService.changePassword(fragment.presenter.phoneNumber, oldPassword, newPassword, confirmPassword, fragment.getClass().getSimpleName(), new ClearCallback(fragment.presenter));
        }
    }
}
