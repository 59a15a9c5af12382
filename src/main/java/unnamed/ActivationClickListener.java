/*
 * Routes clicks on the activation screen by view id. The continue button submits the entered code,
 * the submit button posts a retry event, and any other id is ignored.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.ActivationFragment;

/**
 * Handles the submit and resend button clicks on the activation screen.
 */
public final class ActivationClickListener implements View.OnClickListener {

    public ActivationClickListener(ActivationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the id is compared, so the one instance can be set as the listener of both buttons.
        if (id == R.id.btn_continue) {
            ActivationFragment.submitOtp(fragment);
        } else if (id == R.id.btn_submit) {
            ActivationFragment.postRetryEvent();
        }
    }

    private final ActivationFragment fragment;
}
