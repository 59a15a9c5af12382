package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;

/**
 * Routes clicks by view id; any other id is ignored.
 */
public final class ForgotCodeClickListener implements View.OnClickListener {
  final ForgotCodeActivationFragment fragment;

  public ForgotCodeClickListener(ForgotCodeActivationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int id = view.getId();
    if (id == 2131296584) {
      ForgotCodeActivationFragment.postNavigation();
    } else if (id == 2131296609) {
      ForgotCodeActivationFragment.submitCode(fragment);
    }
  }
}
