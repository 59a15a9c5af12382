/*
 * Animator listener for a BaseTransientBottomBar hide animation. When the animation starts, it
 * animates the bar's content out over the bar's fade duration. When it ends, it reports the bar
 * hidden with the stored index. Both steps reach the bar's members through SupportInternals by
 * name.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.snackbar.ContentViewCallback;
import android.support.design.widget.BaseTransientBottomBar;

final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    final BaseTransientBottomBar parent;
    final int index;

    CollapseAnimatorListener(BaseTransientBottomBar bottomBar, int i) {
        this.parent = bottomBar;
        this.index = i;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int fadeDuration = (Integer) SupportInternals.getStatic(BaseTransientBottomBar.class, "ANIMATION_FADE_DURATION");
        ((ContentViewCallback) SupportInternals.get(this.parent, "contentViewCallback")).animateContentOut(0, fadeDuration);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SupportInternals.call(this.parent, "onViewHidden", this.index);
    }
}
