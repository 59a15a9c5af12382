package unnamed;

import android.animation.ValueAnimator;

final class ViewTranslationAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    final SlidingBottomBar host;
    private int lastValue;

    ViewTranslationAnimatorUpdater(SlidingBottomBar bottomBar) {
        this.host = bottomBar;
        this.lastValue = 0;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        if (SlidingBottomBar.isKitKat) {
            ViewOffsets.offsetTopAndBottom(this.host.view, intValue - this.lastValue);
        } else {
            this.host.view.setTranslationY(intValue);
        }
        this.lastValue = intValue;
    }
}
