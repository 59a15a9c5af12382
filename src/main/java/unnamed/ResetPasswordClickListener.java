/*
 * Click handler for the reset-password screen that submits the new password when its continue
 * button is clicked.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.ResetPasswordFragment;

public final class ResetPasswordClickListener implements View.OnClickListener {
    final ResetPasswordFragment fragment;

    public ResetPasswordClickListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any other view id is ignored.
        if (view.getId() == R.id.btn_continue) {
            ResetPasswordFragment.submitNewPassword(this.fragment);
        }
    }
}
