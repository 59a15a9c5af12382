package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    final SlidingBottomBar parent;
    final int index;

    CollapseAnimatorListener(SlidingBottomBar bottomBar, int i) {
        this.parent = bottomBar;
        this.index = i;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.parent.behavior.onCollapseStart();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.parent.animateOutAndRemove();
    }
}
