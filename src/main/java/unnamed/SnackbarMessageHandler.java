/*
 * Message handler for a bottom bar passed in message.obj: what 0 shows it and what 1 hides it,
 * with arg1 carrying the dismiss event into the hide path. Showing attaches the view to its target
 * parent when needed, adds a swipe-to-dismiss behavior inside a CoordinatorLayout, then animates
 * in once the view is laid out. Hiding slides the view out over 250 ms when animation applies,
 * otherwise reports it hidden at once. Members of the bar named by string, such as targetParent
 * and shouldAnimate, are reached through SupportInternals.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.R;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.SwipeDismissBehavior;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class SnackbarMessageHandler implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            // show the bar
            case 0:
                BaseTransientBottomBar bottomBar = (BaseTransientBottomBar)message.obj;
                // Only an unattached view is set up and added; a bar shown again while still
                // attached goes straight to the listeners.
                if(bottomBar.getView().getParent() == null) {
                    ViewGroup.LayoutParams lp = bottomBar.getView().getLayoutParams();
                    if(lp instanceof CoordinatorLayout.LayoutParams) {
                        CoordinatorLayout.LayoutParams behavior1 = (CoordinatorLayout.LayoutParams)lp;
                        SwipeDismissBehavior behavior = new SnackbarSwipeBehavior(bottomBar);
                        // The view starts fading after 0.1 of its width of swipe travel and is
                        // fully faded by 0.6.
                        behavior.setStartAlphaSwipeDistance(0.1F);
                        behavior.setEndAlphaSwipeDistance(0.6F);
                        behavior.setSwipeDirection(0);
                        behavior.setListener(new DismissListener(bottomBar));
                        behavior1.setBehavior(behavior);
                        behavior1.insetEdge = 80;
                    }
                    ((ViewGroup) SupportInternals.get(bottomBar, "targetParent")).addView(bottomBar.getView());
                }
                ((ListenerFrameLayout) bottomBar.getView()).setOnAttachStateChangeListener(new HostRefreshCallback(bottomBar));
                // Until the view has been laid out the show is deferred, and LayoutChangeFinisher
                // completes it on the layout change; the view must be a ListenerFrameLayout for
                // either listener cast.
                if(ViewCompat.isLaidOut(bottomBar.getView())) {
                    if((Boolean) SupportInternals.call(bottomBar, "shouldAnimate")) {
                        SupportInternals.call(bottomBar, "animateViewIn");
                    } else {
                        SupportInternals.call(bottomBar, "onViewShown");
                    }
                } else {
                    ((ListenerFrameLayout) bottomBar.getView()).setOnLayoutChangeListener(new LayoutChangeFinisher(bottomBar));
                }
                return true;
            // hide the bar, animated when possible
            case 1:
                bottomBar = (BaseTransientBottomBar)message.obj;
                int event = message.arg1;
                // A bar that should not animate, or is not visible, skips the animation and goes
                // straight to onViewHidden with the same event.
                if((Boolean) SupportInternals.call(bottomBar, "shouldAnimate") && bottomBar.getView().getVisibility() == View.VISIBLE) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                        ValueAnimator animator = new ValueAnimator();
                        // Runs from 0 to the view's height in pixels;
                        // ViewTranslationAnimatorUpdater applies each value and
                        // CollapseAnimatorListener ends the hide with the event.
                        animator.setIntValues(new int[]{0, bottomBar.getView().getHeight()});
                        animator.setInterpolator(new FastOutSlowInInterpolator());
                        animator.setDuration(250L);
                        animator.addListener(new CollapseAnimatorListener(bottomBar, event));
                        animator.addUpdateListener(new ViewTranslationAnimatorUpdater(bottomBar));
                        animator.start();
                    } else {
                        // Below HONEYCOMB_MR1 the view animation design_snackbar_out replaces the
                        // ValueAnimator, with the same interpolator and 250 ms.
                        Animation resId = AnimationUtils.loadAnimation(bottomBar.getView().getContext(), R.anim.design_snackbar_out);
                        resId.setInterpolator(new FastOutSlowInInterpolator());
                        resId.setDuration(250L);
                        resId.setAnimationListener(new SlideOutAnimationListener(bottomBar, event));
                        bottomBar.getView().startAnimation(resId);
                    }
                } else {
                    SupportInternals.call(bottomBar, "onViewHidden", event);
                }
                return true;
            default:
                // Returning false lets the Handler pass other message codes to its own
                // handleMessage.
                return false;
        }
    }
}
