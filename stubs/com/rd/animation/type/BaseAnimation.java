// Stand-in for com.rd.animation.type.BaseAnimation (com.romandanylyk:pageindicatorview, not served):
// runs a fraction from 0 to 1 over the set duration; each step the subclass reports its value to the
// listener (the tree's ValueListener).
package com.rd.animation.type;

import android.animation.ValueAnimator;

import unnamed.ValueListener;

public abstract class BaseAnimation {
    protected final ValueListener listener;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public BaseAnimation(ValueListener listener) {
        this.listener = listener;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                report(animation.getAnimatedFraction());
            }
        });
    }

    public BaseAnimation withDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }

    /**
     * Reports the value at this point (0 to 1) at once, without playing.
     */
    public void setProgress(float progress) {
        report(progress);
    }

    /**
     * Sends the listener the value at the fraction.
     */
    protected abstract void report(float fraction);

    static int lerp(int start, int end, float fraction) {
        return start + Math.round((end - start) * fraction);
    }
}
