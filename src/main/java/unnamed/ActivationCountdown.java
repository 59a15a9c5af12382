/*
 * Ninety-second countdown that ticks once per second. On each tick it writes the remaining time,
 * as zero-padded minutes and seconds, into the fragment's resend text; when it finishes it asks
 * the fragment to set up resending.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.evtedor.wordcup.ui.fragments.ActivationFragment;

import java.util.concurrent.TimeUnit;

/**
 * Countdown timer that shows the remaining time as minutes and seconds.
 */
public final class ActivationCountdown extends CountDownTimer {

    public ActivationCountdown(ActivationFragment fragment) {
        super(90000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final String format = "%02d : %02d";
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        final long minutes = milliseconds.toMinutes(millisUntilFinished);
        final TimeUnit seconds = TimeUnit.MILLISECONDS;
        // Seconds are the total seconds minus the whole minutes counted in seconds: for 75400 ms,
        // minutes is 1 and seconds is 75 - 60 = 15, giving "01 : 15".
        final String timeText = String.format(
                format,
                minutes,
                seconds.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(seconds.toMinutes(millisUntilFinished)));
        final TextView resend = ActivationFragment.getResendText(fragment);
        resend.setText(timeText);
    }

    @Override
    public void onFinish() {
        ActivationFragment.scheduleResendSetup(fragment);
    }

    private final ActivationFragment fragment;
}
