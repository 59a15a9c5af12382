/*
 * Animator update listener that moves a BaseTransientBottomBar's view vertically by the animator's
 * int value on each frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.v4.view.ViewCompat;

final class ViewTranslationAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    final BaseTransientBottomBar host;
    private int lastValue;

    ViewTranslationAnimatorUpdater(BaseTransientBottomBar bottomBar) {
        this.host = bottomBar;
        this.lastValue = 0;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        // With the offset API the view moves by the change since the last frame, so values 0, 40,
        // 100 shift it by 40 then 60; otherwise translationY is set to the absolute value.
        if ((Boolean) SupportInternals.getStatic(BaseTransientBottomBar.class, "USE_OFFSET_API")) {
            ViewCompat.offsetTopAndBottom(this.host.getView(), intValue - this.lastValue);
        } else {
            this.host.getView().setTranslationY(intValue);
        }
        this.lastValue = intValue;
    }
}
