/*
 * Slides its child view along the Y axis in reaction to nested vertical scrolling, and repositions
 * a Snackbar and a FloatingActionButton that sit beside it in the same CoordinatorLayout. Scroll
 * deltas enter through onNestedScroll, whose sign becomes a direction for handleScrollDirection.
 * That method flips the shared visible flag and calls animateChildTo, which builds an
 * ObjectAnimator below API 19 and uses a ViewPropertyAnimatorCompat from API 19 up.
 * layoutDependsOn records the Snackbar layout and the FAB as a side effect of being asked about
 * them. The static accessors let listener objects read and write the translation fields, the FAB
 * and the snackbar.
 */
package com.evtedor.wordcup.ui.bottomnavigation;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.evtedor.wordcup.R;
import unnamed.SnackbarLayoutChangeListener;
import unnamed.TranslationAnimatorListener;
import unnamed.TranslationHelper;
import unnamed.TranslationUpdateListener;

public class BottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {

    private static final Interpolator INTERPOLATOR = new LinearOutSlowInInterpolator();
    TranslationHelper translationHelper;
    /**
     * Changed only by handleScrollDirection and showChild. It keeps a run of deltas in one
     * direction from restarting the same animation on every event.
     */
    public boolean visible = false;
    private TabLayout tabLayout;
    private int tabLayoutId;
    private Snackbar.SnackbarLayout snackbarLayout;
    /**
     * -1 means no height is recorded yet. The first Snackbar dependency's height is kept, and
     * later snackbars do not replace it.
     */
    private int snackbarHeight = -1;
    private FloatingActionButton fab;
    /**
     * Once this is set, fabBottomMargin keeps the FAB's bottom margin as first seen, and later
     * calls of layoutDependsOn do not overwrite it.
     */
    private boolean fabMarginSet = false;
    private float fabBottomMargin = 0;
    private float endTranslationY = 0;
    private float startTranslationY = 0;
    private float offsetY = 0;
    private ViewPropertyAnimatorCompat translationAnimator;
    private ObjectAnimator objectAnimator;
    /**
     * When false, scroll events do not move the child. animateChildTo still runs when called with
     * force set to true, as showChild does.
     */
    boolean enabled = true;

    /**
     * The static accessors below expose private fields to any code holding a behavior. Each setter
     * returns the value it stored, so it can be assigned and used in one expression.
     */
    public static float setEndTranslationY(BottomNavigationBehavior behavior, float value) {
        behavior.endTranslationY = value;
        return value;
    }

    public static Snackbar.SnackbarLayout getSnackbarLayout(BottomNavigationBehavior behavior) {
        return behavior.snackbarLayout;
    }

    public static float getEndTranslationY(BottomNavigationBehavior behavior) {
        return behavior.endTranslationY;
    }

    public static float setStartTranslationY(BottomNavigationBehavior behavior, float value) {
        behavior.startTranslationY = value;
        return value;
    }

    public static float setOffsetY(BottomNavigationBehavior behavior, float value) {
        behavior.offsetY = value;
        return value;
    }

    public static FloatingActionButton getFab(BottomNavigationBehavior behavior) {
        return behavior.fab;
    }

    public static float getFabBottomMargin(BottomNavigationBehavior behavior) {
        return behavior.fabBottomMargin;
    }

    public static float getOffsetY(BottomNavigationBehavior behavior) {
        return behavior.offsetY;
    }

    public static float getStartTranslationY(BottomNavigationBehavior behavior) {
        return behavior.startTranslationY;
    }

    public static TranslationHelper getTranslationHelper(BottomNavigationBehavior behavior) {
        return behavior.translationHelper;
    }

    public BottomNavigationBehavior() {
        super();
    }

    public BottomNavigationBehavior(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        /*
         * AHBottomNavigationBehavior Layout
         */
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AHBottomNavigationBehavior_Params);
        // Index 0 of the styleable holds the tab layout id, which is View.NO_ID when the attribute
        // is absent; that value keeps onLayoutChild from searching. recycle returns the TypedArray
        // to the framework and must follow the last read.
        tabLayoutId = a.getResourceId(0, View.NO_ID);
        a.recycle();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onLayoutChild(final CoordinatorLayout parent, final V child, int layoutDirection) {
        final boolean v = super.onLayoutChild(parent, child, layoutDirection);
        // The lookup waits for a layout, when the child's view tree exists. Once found, the tab
        // layout is not searched again, but a failed lookup is retried on the next layout.
        if (tabLayout == null && tabLayoutId != View.NO_ID) {
            tabLayout = tabLayoutId == 0 ? null : (TabLayout) child.findViewById(tabLayoutId);
        }
        return v;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onDependentViewChanged(final CoordinatorLayout parent, final V child,
                           final View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean layoutDependsOn(final CoordinatorLayout parent, final V child,
                           final View dependency) {
        // CoordinatorLayout asks this for each sibling of the child, so the Snackbar layout and
        // FAB are captured whenever they appear. The returned value comes from the superclass, not
        // from these checks.
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            this.snackbarLayout = (Snackbar.SnackbarLayout) dependency;
            if (Build.VERSION.SDK_INT >= 19) {
                this.snackbarLayout.addOnLayoutChangeListener(new SnackbarLayoutChangeListener(this, child));
            }
            if (snackbarHeight == -1) {
                snackbarHeight = dependency.getHeight();
            }

            // This is the part of the child not shifted away. With a measured height of 56 and
            // translationY 0 it is 56, and with translationY 56 it is 0. It becomes the snackbar's
            // bottom margin below.
            int translationY = (int) (child.getMeasuredHeight() - child.getTranslationY());

            if (Build.VERSION.SDK_INT < 21) {
                // bringToFront moves the child to the end of the parent's child list, so it is
                // drawn over the snackbar on these older APIs.
                child.bringToFront();
            }

            if (dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                // Consider changing Bottom Margin
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
                // Only the bottom margin changes. requestLayout is needed so the new margin is
                // applied in the next layout pass.
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, translationY);

                dependency.requestLayout();
            }

        }

        if (dependency != null && dependency instanceof FloatingActionButton) {
            fab = (FloatingActionButton) dependency;

            if (!fabMarginSet && dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                fabMarginSet = true;
                fabBottomMargin = ((ViewGroup.MarginLayoutParams) dependency.getLayoutParams()).bottomMargin;
            }
        }

        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public final void onNestedScroll(final CoordinatorLayout coordinatorLayout, final V child, final View target,
                         final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Unlike the superclass, which tracks dyUnconsumed, this uses dyConsumed, the distance the
        // scrolling target actually moved. A zero delta changes nothing.
        if (dyConsumed < 0) {
            handleScrollDirection(child, -1);

        } else if (dyConsumed > 0) {
            handleScrollDirection(child, 1);
        }

    }

    /**
     * The equality test accepts only a purely vertical mask. A mask such as vertical plus
     * horizontal falls through to the superclass, which accepts it because its vertical bit is
     * set.
     */
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                   View target, int nestedScrollAxes) {

        /* We are only interested in vertical scroll now */
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    // scrollDirection: -1 scrolling down, 1 scrolling up
    private void handleScrollDirection(V child, int scrollDirection) {
        if (!enabled) return;

        // Each branch runs only on a change of state, so repeated deltas in the same direction
        // start no new animation. A negative delta sets visible to false and targets translationY
        // 0, while a positive one sets it to true and targets the child's full height.
        if (scrollDirection == -1 && visible) {
            visible = false;

            animateChildTo(child, 0, false, true);

        } else if (scrollDirection == 1 && !visible) {
            visible = true;

            animateChildTo(child, child.getHeight(), false, true);

        }
    }

    public final void animateChildTo(V child, int targetY, boolean force, boolean useAnimation) {
        if (!enabled && !force) return;

        // Below KitKat an ObjectAnimator is used instead of the compat animator
        if (Build.VERSION.SDK_INT < 19) {
            animateWithObjectAnimator(child, targetY, useAnimation);
            // animateWithObjectAnimator builds a new, unstarted animator on every call, so it must
            // be started here.
            objectAnimator.start();

        } else {
            // animateWithCompat only prepares or cancels the shared animator. The target is set
            // afterwards, so the cancel inside it cannot drop the new target.
            animateWithCompat(child, useAnimation);
            // translate to targetY and start
            translationAnimator.translationY((float) targetY).start();
        }
    }

    private void animateWithCompat(final V child, boolean useAnimation) {
        // The first call builds the animator with its listener and interpolator. Later calls only
        // reset the duration and cancel before the new target, and 0 ms makes the move instant.
        if (translationAnimator == null) {
            // ViewCompat.animate binds the animator to the child passed on this first call, and
            // later calls reuse it for that same view.
            translationAnimator = ViewCompat.animate(child);
            translationAnimator.setDuration(useAnimation ? 300L : 0);
            // The update listener and interpolator are set only here, so each is registered once
            // for the animator's lifetime.
            translationAnimator.setUpdateListener(new TranslationUpdateListener(this));
            translationAnimator.setInterpolator(INTERPOLATOR);

        } else {
            translationAnimator.setDuration(useAnimation ? 300L : 0);
            translationAnimator.cancel();
        }
    }

    /**
     * Prepares an ObjectAnimator that moves the child's translationY to targetY.
     */
    private void animateWithObjectAnimator(final V child, int targetY, boolean useAnimation) {
        if (objectAnimator != null) {
            // Cancelling the previous animator stops it from still writing translationY while the
            // new one runs.
            objectAnimator.cancel();
        }

        // With a single value, the animation starts from the view's current translationY, so an
        // interrupted move continues from where it stopped.
        objectAnimator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, targetY);
        objectAnimator.setDuration(useAnimation ? 300L : 0);
        objectAnimator.setInterpolator(INTERPOLATOR);
        objectAnimator.addUpdateListener(new TranslationAnimatorListener(this, child));
    }

    public final void showChild(V child, int offset, boolean force) {
        // Returns at once when already visible; otherwise it forces the move even if enabled is
        // false. The third parameter reaches animateChildTo as useAnimation, so passing false
        // moves the child with a 0 ms duration.
        if (visible) return;

        visible = true;
        animateChildTo(child, offset, true, force);
    }
}
