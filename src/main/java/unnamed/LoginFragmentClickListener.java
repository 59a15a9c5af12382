package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.LoginFragment;

public final class LoginFragmentClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Dispatches on view id; ids not listed here do nothing.
     */
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case 2131296408:
                LoginFragment.navigateToSignUp();
                return;
            case 2131296474:
                LoginFragment.navigateToForgotPassword();
                return;
            case 2131296548:
                // Only continueAsGuest and attemptLogin get the fragment; the two navigate calls
                // are static and take no arguments.
                LoginFragment.continueAsGuest(fragment);
                return;
            case 2131296609:
                LoginFragment.attemptLogin(fragment);
                return;
            default:
                return;
        }
    }
}
