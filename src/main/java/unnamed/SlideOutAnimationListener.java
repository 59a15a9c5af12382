/*
 * Animation listener that reports a transient bottom bar as hidden once its slide-out animation
 * ends, passing along the event code it was built with.
 */
package unnamed;

import android.support.design.widget.BaseTransientBottomBar;
import android.view.animation.Animation;

final class SlideOutAnimationListener implements Animation.AnimationListener {
    final BaseTransientBottomBar callback;
    final int event;

    SlideOutAnimationListener(BaseTransientBottomBar callback, int event) {
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Start and repeat are ignored; the hidden callback is reached through SupportInternals by
        // method name.
        SupportInternals.call(callback, "onViewHidden", event);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
