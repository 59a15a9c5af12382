/*
 * One click handler shared by the login screen's views, which sends each click to sign-up,
 * forgot-password, guest or login by view id.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.LoginFragment;

public final class LoginFragmentClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only continueAsGuest and attemptLogin receive the fragment; the two navigation calls are
        // static and take no argument. Unlisted ids do nothing.
        switch (view.getId()) {
            case R.id.sign_up_text:
                LoginFragment.navigateToSignUp();
                return;
            case R.id.forgot_password_text:
                LoginFragment.navigateToForgotPassword();
                return;
            case R.id.continue_as_guest_view:
                LoginFragment.continueAsGuest(fragment);
                return;
            case R.id.btn_continue:
                LoginFragment.attemptLogin(fragment);
                return;
            default:
                return;
        }
    }
}
