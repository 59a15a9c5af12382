/*
 * Lets a signed-in user set a password. The two fields are validated and sent with the stored
 * phone number to setPassword, and the reply arrives as a ToggleSuccessEvent or an ErrorNotice.
 * Success, closeScreen and each isBackEnabled call post a CLOSE navigation event rather than
 * removing the screen directly. The boolean passed to newInstance decides whether showSubmitButton
 * can make the bottom button visible.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.TeleCupEditText;

import unnamed.UserSession;
import unnamed.ToggleCallback2;
import unnamed.ErrorNotice;
import unnamed.ToggleSuccessEvent;
import unnamed.NavigationTargets;
import unnamed.EventArgs;
import unnamed.SetPasswordClickListener;
import de.greenrobot.event.EventBus;

public class SetPasswordFragment extends BaseRegistrationFragment {

    // Properties
    private View.OnClickListener clickListener = new SetPasswordClickListener(this);

    /**
     * Set by the inject call in onCreate; submitPassword reads its phone number and account
     * service.
     */
    public UserSession accountManager;

    // Field
    private TeleCupEditText newPasswordEditText;
    private TeleCupEditText confirmPasswordEditText;

    public static SetPasswordFragment newInstance(boolean showBottomButtons) {
        Bundle args = new Bundle();
        args.putBoolean("BUNDLE_KEY_SHOW_BOTTOM_VIEWS", showBottomButtons);

        SetPasswordFragment loginFragment = new SetPasswordFragment();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scrollEnabled = true;
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_password, container, false);
        bindViews(view);

        return view;
    }

    @Override
    public final boolean isBackEnabled() {
        // Each call to this method posts CLOSE as a side effect, then returns false.
        postClose();
        return false;
    }

    @Override
    protected final void bindViews(View view) {
        super.bindViews(view);

        newPasswordEditText = (TeleCupEditText) view.findViewById(R.id.new_password_edit_text);
        confirmPasswordEditText = (TeleCupEditText) view.findViewById(R.id.confirm_password_edit_text);

        // Continue and submit share one listener, which tells them apart by id: continue sends,
        // submit (the bottom button) closes.
        continueButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
    }

    public static void closeScreen() {
        postClose();
    }

    private static void postClose() {
        EventBus.getDefault().post(new EventArgs(NavigationTargets.CLOSE));
    }

    public void onEvent(ToggleSuccessEvent e) {
        hideProgress();

        // getActivity() is used for the toast, so the fragment must still be attached when the
        // event arrives.
        Toast.makeText(getActivity(), getResources().getString(R.string.password_success), Toast.LENGTH_LONG).show();
        postClose();
    }

    public void onEvent(ErrorNotice e) {
        hideProgress();

        // A null or empty message falls back to the password-failed string.
        if (TextUtils.isEmpty(e.message)) {
            showError(getResources().getString(R.string.error_password_failed));
        } else {
            showError(e.message);
        }
    }

    @Override
    public final void hideSubmitButton() {
        // Hiding is unconditional; showing below depends on the factory flag.
        submitButton.setVisibility(View.GONE);
    }

    @Override
    public final void showSubmitButton() {
        // When the flag is false, this method leaves the button in whatever state it already has.
        if (getArguments().getBoolean("BUNDLE_KEY_SHOW_BOTTOM_VIEWS")) {
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same validation chain as the reset screen: empty new password, empty confirmation, then a
     * mismatch, and the first failure shows its error. For example, 'pass1' and 'pass1' pass all
     * three checks and the request is sent.
     */
    public static void submitPassword(SetPasswordFragment fragment) {

        fragment.hideError();

        boolean result;

        // じゃあ、入力チェックするんです
        result = !TextUtils.isEmpty(fragment.newPasswordEditText.getText().toString());
        if (!result) {
            fragment.showError(fragment.getResources().getString(R.string.error_new_passwords_empty));
            fragment.shakeEditText(fragment.newPasswordEditText);
        } else {
            result = !TextUtils.isEmpty(fragment.confirmPasswordEditText.getText().toString());
            if (!result) {
                fragment.showError(fragment.getResources().getString(R.string.error_confirm_password_empty));
                fragment.shakeEditText(fragment.confirmPasswordEditText);
            } else {
                result = fragment.newPasswordEditText.getText().toString().equals(fragment.confirmPasswordEditText.getText().toString());
                if (!result) {
                    fragment.showError(fragment.getResources().getString(R.string.error_passwords_dont_match));
                }
            }
        }

        if (result) {

            // The equals check passed, so both strings hold the same text at this point.
            String oldPassword = fragment.newPasswordEditText.getText().toString();
            String newPassword = fragment.confirmPasswordEditText.getText().toString();

            // Progress stays visible until the ToggleSuccessEvent or ErrorNotice handler calls
            // hideProgress.
            fragment.showProgress();
            fragment.setKeyboardAlwaysHidden();
            UserSession session = fragment.accountManager;
            // The stored phone number names the account. It is read at the moment the button is
            // pressed.
            String phoneNumber = fragment.accountManager.phoneNumber;
            ToggleCallback2 callback = new ToggleCallback2(session);
            // The class's simple name is passed along with the request.
            session.accountService.setPassword(phoneNumber, oldPassword, newPassword, fragment.getClass().getSimpleName(), callback);

        }
    }

    @Override
    public final String getScreenName() {
        return "SetPasswordFragment";
    }
}
