package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.RegistrationFragment;

public final class RegistrationClickListener implements View.OnClickListener {
    final RegistrationFragment fragment;

    public RegistrationClickListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Dispatches on view id; ids not listed here do nothing.
     */
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case 2131296472:
                RegistrationFragment.showEnterPassword();
                return;
            case 2131296473:
                RegistrationFragment.skipRegistration();
                return;
            case 2131296609:
                // Only triggerSubmit receives the fragment; the other two handlers are static and
                // take no arguments.
                RegistrationFragment.triggerSubmit(fragment);
                return;
            default:
                return;
        }
    }
}
