package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Marks the behavior as animating at the start and reports shown when the animation ends.
 */
final class LayoutAnimationListener extends AnimatorListenerAdapter {
    final HostController owner;

    LayoutAnimationListener(HostController hostController) {
        this.owner = hostController;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.behavior.onAnimationStarted();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.dispatchShown();
    }
}
