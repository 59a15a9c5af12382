/*
 * One click handler for the registration screen's views, which sends each click to enter-password,
 * skip or submit by view id.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.RegistrationFragment;

public final class RegistrationClickListener implements View.OnClickListener {
    final RegistrationFragment fragment;

    public RegistrationClickListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only triggerSubmit receives the fragment. btn_continue is the same id the login listener
        // handles, but here it leads to registration submit, and unlisted ids do nothing.
        switch (view.getId()) {
            case R.id.registration_enter_password_button:
                RegistrationFragment.showEnterPassword();
                return;
            case R.id.registration_skip_button:
                RegistrationFragment.skipRegistration();
                return;
            case R.id.btn_continue:
                RegistrationFragment.triggerSubmit(fragment);
                return;
            default:
                return;
        }
    }
}
