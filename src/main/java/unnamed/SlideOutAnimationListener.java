package unnamed;

import android.view.animation.Animation;

final class SlideOutAnimationListener implements Animation.AnimationListener {
    final cl callback;

    SlideOutAnimationListener(cl callback) {
        this.callback = callback;
    }

    /**
     * Only the end of the animation triggers the callback, while start and repeat are ignored.
     */
    @Override
    public final void onAnimationEnd(final Animation animation) {
        callback.b();
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
