package unnamed;

import android.animation.ValueAnimator;

/**
 * update listener for animator
 */
final class AnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    final BaseTransientBottomBar owner;
    final int targetY;
    private int lastY;

    /**
     * lastY starts at targetY, so the first offset is measured from the target position.
     */
    AnimationListener(BaseTransientBottomBar owner1, int targetY)
    {
        owner = owner1;
        this.targetY = targetY;
        lastY = this.targetY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = ((Integer) animator.getAnimatedValue()).intValue();
        // The offset API moves the view by the change since the last frame; otherwise translation
        // is set to the absolute value.
        if (BaseTransientBottomBar.USE_OFFSET_API) {
            ViewCompat.offsetTopAndBottom(owner.mView, i - lastY);
        } else {
            owner.mView.setTranslationY(i);
        }
        // Stored so the next frame's offset is relative to this one.
        lastY = i;
    }
}
