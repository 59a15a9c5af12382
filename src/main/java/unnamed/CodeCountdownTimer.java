/*
 * Counts down the resend wait on a ForgotCodeActivationFragment, writing the remaining time into
 * its link text every second and restoring the link through setupLinkText once the time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;

import java.util.concurrent.TimeUnit;

public final class CodeCountdownTimer extends CountDownTimer {
  final ForgotCodeActivationFragment fragment;

  public CodeCountdownTimer(ForgotCodeActivationFragment fragment) {
    super(90000L, 1000L);  // 90 s in total, ticking every second

    this.fragment = fragment;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Whole minutes, then the seconds left over: 75000 ms gives 1 minute and 75 - 60 = 15 seconds,
    // shown as "01 : 15".
    String remaining = String.format(
            "%02d : %02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

    ForgotCodeActivationFragment.getLinkText(fragment).setText(remaining);
  }

  @Override
  public final void onFinish() {
    ForgotCodeActivationFragment.setupLinkText(fragment);
  }
}
