/*
 * Click listener that asks the fragment's presenter for a code. It passes three things: the
 * fragment's phone number, the tag fixed at construction and this class's simple name as the
 * caller label. Nothing is checked here, so an empty number is sent as it is.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.ActivationFragment;

/**
 * Passes the phone number and the given tag to the session when clicked.
 */
public final class ActivationActionListener implements View.OnClickListener {

    public ActivationActionListener(ActivationFragment fragment, String context) {
        this.fragment = fragment;
        this.tag = context;
    }

    @Override
    public void onClick(View v) {
        final UserSession requester = fragment.presenter;
        final String phoneNumber = ActivationFragment.getPhoneNumber(fragment);
        final String caller = getClass().getSimpleName();
        requester.requestCode(phoneNumber, tag, caller);
    }

    private final ActivationFragment fragment;

    private final String tag;
}
