/*
 * Lets a user who holds a forgot-password code choose a new password. The login response and the
 * code arrive in the arguments. submitNewPassword validates the two fields and calls resetPassword
 * on the account service, and the reply comes back as a DoneEvent or a UrlEvent. On success, the
 * profile and tokens from the login response passed in at creation are saved as the session, and
 * LOGGED_IN is posted.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.TeleCupEditText;

import unnamed.UserSession;
import unnamed.SimpleCallback;
import unnamed.UrlEvent;
import unnamed.DoneEvent;
import unnamed.NavigationTargets;
import unnamed.EventArgs;
import unnamed.ResetPasswordClickListener;
import unnamed.LoginResponse;
import de.greenrobot.event.EventBus;

public class ResetPasswordFragment extends BaseRegistrationFragment {

    // Properties
    private View.OnClickListener clickListener = new ResetPasswordClickListener(this);

    /**
     * Set by the inject call in onCreate; both the submit and the DoneEvent handler read it.
     */
    public UserSession accountManager;

    // Field vars
    private LoginResponse loginDto;
    /**
     * Code from the forgot-password step, sent together with the new passwords in resetPassword.
     */
    private String forgotCode;
    private TeleCupEditText newPasswordEditText;
    private TeleCupEditText confirmPasswordEditText;

    public static ResetPasswordFragment newInstance(LoginResponse data, String forgotCode) {
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_KEY_LOGIN_DTO", data);
        args.putString("BUNDLE_KEY_FORGOT_CODE", forgotCode);

        ResetPasswordFragment loginFragment = new ResetPasswordFragment();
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
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);

        // Both values are read again from the arguments each time the view is built.
        loginDto = (LoginResponse) getArguments().getSerializable("BUNDLE_KEY_LOGIN_DTO");
        forgotCode = getArguments().getString("BUNDLE_KEY_FORGOT_CODE");
        bindViews(view);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("BUNDLE_KEY_LOGIN_DTO", this.loginDto);
        // The same keys used in the arguments are written to the saved state.
        outState.putSerializable("BUNDLE_KEY_FORGOT_CODE", this.forgotCode);
    }

    public void onEvent(DoneEvent e) {
        hideProgress();

        // loginDto must be non-null, with its profile, accessToken and refreshToken all set, or
        // this call throws.
        accountManager.saveLogin(
                loginDto.profile.msisdn,
                loginDto.profile.nickName,
                loginDto.profile.isPasswordSet,
                loginDto.accessToken.token,
                loginDto.refreshToken.token
        );
        EventBus.getDefault().post(new EventArgs(NavigationTargets.LOGGED_IN));
    }

    public void onEvent(UrlEvent e) {
        hideProgress();

        // The event's url text is shown as the error; if it is empty, the generic error string is
        // shown.
        if (TextUtils.isEmpty(e.url)) {
            showError(getResources().getString(R.string.error_generic_error));
        } else {
            showError(e.url);
        }
    }

    /**
     * Empty overrides, so this screen never changes the base class submit button.
     */
    @Override
    public final void hideSubmitButton() {
    }

    @Override
    public final void showSubmitButton() {
    }

    @Override
    protected final void bindViews(View view) {
        super.bindViews(view);

        newPasswordEditText = (TeleCupEditText) view.findViewById(R.id.new_password_edit_text);
        confirmPasswordEditText = (TeleCupEditText) view.findViewById(R.id.confirm_password_edit_text);

        // Only the continue button gets the listener here.
        continueButton.setOnClickListener(clickListener);
    }

    /**
     * Validation stops at the first failure, in this order: empty new password, empty
     * confirmation, then a mismatch; only the two empty cases shake a field. For example, 'abc'
     * and 'abd' pass both empty checks but fail equals, so only the mismatch error appears.
     */
    public static void submitNewPassword(ResetPasswordFragment fragment) {

        fragment.hideError();

        boolean result;

        // じゃあ、入力チェックするんです
        result = !TextUtils.isEmpty(fragment.newPasswordEditText.getText().toString());
        if (!result) {
            fragment.showError(fragment.getResources().getString(R.string.error_new_password_empty));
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

            String password = fragment.newPasswordEditText.getText().toString();
            String password2 = fragment.confirmPasswordEditText.getText().toString();

            // Progress stays visible until the DoneEvent or UrlEvent handler calls hideProgress.
            fragment.showProgress();
            fragment.setKeyboardAlwaysHidden();
            UserSession session = fragment.accountManager;
            SimpleCallback callback = new SimpleCallback(session);
            // The class's simple name is passed along with the request.
            session.accountService.resetPassword(fragment.loginDto.profile.msisdn, fragment.forgotCode, password, password2, fragment.getClass().getSimpleName(), callback);
        }
    }

    @Override
    public final String getScreenName() {
        return "ResetPasswordFragment";
    }
}
