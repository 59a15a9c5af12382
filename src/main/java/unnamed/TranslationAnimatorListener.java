/*
 * Adapts ValueAnimator updates to TranslationUpdateListener. ValueAnimator passes the animator
 * rather than the moving view, so the child is stored here and forwarded each frame, and the same
 * margin logic runs on both animation paths.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigationBehavior;

/**
 * The same as TranslationUpdateListener, for the ObjectAnimator used below API 19.
 */
public final class TranslationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final TranslationUpdateListener listener;
    final View child;

    public TranslationAnimatorListener(BottomNavigationBehavior behavior, View child) {
        this.listener = new TranslationUpdateListener(behavior);
        this.child = child;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        listener.onAnimationUpdate(child);
    }
}
