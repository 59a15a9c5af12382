/*
 * Animator listener for a support-library BaseTransientBottomBar that reads the bar's non-public
 * constants, its content callback and its onViewShown method by name through SupportInternals.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.snackbar.ContentViewCallback;
import android.support.design.widget.BaseTransientBottomBar;

/**
 * Animates the bar's content in at the start and reports shown when the animation ends.
 */
final class LayoutAnimationListener extends AnimatorListenerAdapter {
    final BaseTransientBottomBar owner;

    LayoutAnimationListener(BaseTransientBottomBar hostController) {
        this.owner = hostController;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The content starts duration minus fadeDuration into the bar animation and runs for
        // fadeDuration, so both end together; with 250 and 180 it waits 70 and runs 180.
        int fadeDuration = (Integer) SupportInternals.getStatic(BaseTransientBottomBar.class, "ANIMATION_FADE_DURATION");
        int duration = (Integer) SupportInternals.getStatic(BaseTransientBottomBar.class, "ANIMATION_DURATION");
        ((ContentViewCallback) SupportInternals.get(this.owner, "contentViewCallback"))
                .animateContentIn(duration - fadeDuration, fadeDuration);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Reports the bar as shown only once its animation has ended.
        SupportInternals.call(this.owner, "onViewShown");
    }
}
