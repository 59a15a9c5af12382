/*
 * Moves a bottom bar's view to each animated value, either by shifting it by the change since the
 * last frame or by setting its translation directly, chosen by a static flag read on every update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.v4.view.ViewCompat;

/**
 * update listener for animator
 */
final class AnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    final BaseTransientBottomBar owner;
    final int targetY;
    private int lastY;

    AnimationListener(BaseTransientBottomBar owner1, int targetY)
    {
        owner = owner1;
        this.targetY = targetY;
        lastY = this.targetY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = ((Integer) animator.getAnimatedValue()).intValue();
        if ((Boolean) SupportInternals.getStatic(BaseTransientBottomBar.class, "USE_OFFSET_API")) {
            // Offsets are relative, so lastY must track the last applied value: with targetY 100,
            // a first value of 80 shifts the view by -20.
            ViewCompat.offsetTopAndBottom(owner.getView(), i - lastY);
        } else {
            owner.getView().setTranslationY(i);
        }
        lastY = i;
    }
}
