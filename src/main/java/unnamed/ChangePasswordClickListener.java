/*
 * Click listener that hands every click to the change password fragment's submit routine,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.ChangePasswordFragment;

/**
 * Triggers password change submission when the submit button is pressed.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {

    public ChangePasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ChangePasswordFragment.submitPasswordChange(fragment);
    }

    private final ChangePasswordFragment fragment;
}
