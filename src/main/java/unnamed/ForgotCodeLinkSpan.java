/*
 * Clickable link text on the code activation screen; it asks the user session to send a code for
 * the fragment's phone number and draws itself underlined.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;

public final class ForgotCodeLinkSpan extends ClickableSpan {
  final ForgotCodeActivationFragment fragment;

  public ForgotCodeLinkSpan(ForgotCodeActivationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View arg) {
    // The last argument is this span's own class simple name.
    fragment.userSession.requestCode(ForgotCodeActivationFragment.getPhoneNumber(fragment), "RBapp2", getClass().getSimpleName());
  }

  @Override
  public final void updateDrawState(TextPaint arg) {
    super.updateDrawState(arg);
    arg.setUnderlineText(true);
  }
}
