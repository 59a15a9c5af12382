package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.SwipeDismissBehavior;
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
                cl bottomBar = (cl)message.obj;
                if(bottomBar.c.getParent() == null) {
                    ViewGroup.LayoutParams lp = bottomBar.c.getLayoutParams();
                    if(lp instanceof ed) {
                        ed behavior1 = (ed)lp;
                        SwipeDismissBehavior behavior = new cx(bottomBar);
                        behavior.mAlphaStartSwipeDistance = SwipeDismissBehavior.a(0.1F);
                        behavior.mAlphaEndSwipeDistance = SwipeDismissBehavior.a(0.6F);
                        behavior.mSwipeDirection = 0;
                        behavior.mListener = new cq(bottomBar);
                        behavior1.a(behavior);
                        behavior1.g = 80;
                    }
                    bottomBar.b.addView(bottomBar.c);
                }
                bottomBar.c.setOnAttachStateChangeListener(new cr(bottomBar));
                if(yb.y(bottomBar.c)) {
                    if(bottomBar.d()) {
                        bottomBar.a();
                    } else {
                        bottomBar.b();
                    }
                } else {
                    bottomBar.c.setOnLayoutChangeListener(new ct(bottomBar));
                }
                return true;
            // hide the bar, animated when possible
            case 1:
                bottomBar = (cl)message.obj;
                int event = message.arg1;
                if(bottomBar.d() && bottomBar.c.getVisibility() == View.VISIBLE) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                        ValueAnimator animator = new ValueAnimator();
                        animator.setIntValues(new int[]{0, bottomBar.c.getHeight()});
                        animator.setInterpolator(ce.b);
                        animator.setDuration(250L);
                        animator.addListener(new cn(bottomBar, event));
                        animator.addUpdateListener(new co(bottomBar));
                        animator.start();
                    } else {
                        Animation resId = AnimationUtils.loadAnimation(bottomBar.c.getContext(), au.design_snackbar_out);
                        resId.setInterpolator(ce.b);
                        resId.setDuration(250L);
                        resId.setAnimationListener(new cp(bottomBar, event));
                        bottomBar.c.startAnimation(resId);
                    }
                } else {
                    bottomBar.c();
                }
                return true;
            default:
                return false;
        }
    }
}
