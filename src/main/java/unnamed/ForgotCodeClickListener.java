/*
 * Routes button clicks on the code activation screen: the submit id posts navigation without
 * touching the fragment, the continue id submits the entered code, and other ids are ignored.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;

public final class ForgotCodeClickListener implements View.OnClickListener {
  final ForgotCodeActivationFragment fragment;

  public ForgotCodeClickListener(ForgotCodeActivationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btn_submit) {
      ForgotCodeActivationFragment.postNavigation();
    } else if (id == R.id.btn_continue) {
      ForgotCodeActivationFragment.submitCode(fragment);
    }
  }
}
