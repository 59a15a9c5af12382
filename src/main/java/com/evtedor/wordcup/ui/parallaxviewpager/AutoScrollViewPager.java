/*
 * Swaps the ViewPager's own scroller for a DurationScaleScroller through reflection, so turn
 * durations can be scaled. A handler performs the timed turns. startAutoScroll and scheduleScroll
 * keep at most one message 0 queued on that handler; stopAutoScroll, a touch or a detach removes
 * it. The static getters give the handler and scroller classes access to the private state.
 */
package com.evtedor.wordcup.ui.parallaxviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import unnamed.AppUtils;
import unnamed.AutoScrollHandler;
import unnamed.DurationScaleScroller;

/**
 * ViewPager that turns its pages by itself every interval, in the set direction; the handler runs
 * the turns. Auto turns and user swipes each scroll with their own duration factor.
 */
public class AutoScrollViewPager extends ViewPager {
    /**
     * Values for setDirection; getNextItem treats any value other than LEFT as RIGHT.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    /** Turn back at either end instead of jumping to the other end. */
    public boolean bounceAtBorder = false;
    /** Past either end go on from the other end. */
    public boolean cycle = true;
    /** Animate the jump from one end to the other. */
    public boolean borderAnimation = true;

    /**
     * Milliseconds between turns, not counting the scroll animation itself.
     */
    private long interval = 1500;
    private int direction = RIGHT;
    private boolean stopScrollWhenTouch = true;
    private boolean autoScrolling = false;
    /**
     * Set only when a touch stopped an active auto scroll. Lifting the finger restarts it only in
     * that case, so a scroll that was off before the touch never starts.
     */
    private boolean stoppedByTouch = false;
    private double autoScrollFactor = 1.0d;
    private double swipeScrollFactor = 1.0d;
    private DurationScaleScroller scroller;
    private AutoScrollHandler handler;

    public AutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        handler = new AutoScrollHandler(this);
        try {
            // Both lookups use the pager's private field names. The new scroller takes over the
            // pager's interpolator and then replaces mScroller, so every page scroll runs through
            // it.
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new DurationScaleScroller(getContext(), (Interpolator) interpolatorField.get(null));
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If a field is missing, the scroller is still created with a null interpolator, so
            // scroller is never null, but the pager keeps its own scroller.
            scroller = new DurationScaleScroller(getContext(), null);
        }
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // The first turn waits one interval plus the scroller's duration, for example 1500 ms plus
        // the animation time.
        scheduleScroll(this, interval + scroller.getDuration());
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeMessages(0);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setAutoScrollDurationFactor(double factor) {
        this.autoScrollFactor = factor;
    }

    public void setSwipeScrollDurationFactor(double factor) {
        this.swipeScrollFactor = factor;
    }

    /**
     * Leaves the given dp at the left and right, so the neighbouring pages show at the edges.
     */
    public void setPageOffsets(int leftDp, int rightDp) {
        // Without turning off clipping, the neighbouring pages would be cut at the padding edge.
        setClipToPadding(false);
        setPadding((int) AppUtils.dpToPx(leftDp, getContext()), getPaddingTop(),
                (int) AppUtils.dpToPx(rightDp, getContext()), getPaddingBottom());
    }

    /**
     * The page the next turn goes to; -1 or the page count when it steps past an end.
     */
    public int getNextItem() {
        // Not clamped: LEFT on page 0 gives -1, and RIGHT on the last of 5 pages gives 5, so
        // callers must handle both values.
        return direction == LEFT ? getCurrentItem() - 1 : getCurrentItem() + 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (stopScrollWhenTouch) {
            int action = event.getActionMasked();
            // Only a DOWN during an active auto scroll stops it. The event always reaches the
            // pager afterwards, so swiping keeps working.
            if (action == MotionEvent.ACTION_DOWN && autoScrolling) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    public static DurationScaleScroller getScroller(AutoScrollViewPager pager) {
        return pager.scroller;
    }

    public static double getAutoScrollFactor(AutoScrollViewPager pager) {
        return pager.autoScrollFactor;
    }

    public static double getSwipeScrollFactor(AutoScrollViewPager pager) {
        return pager.swipeScrollFactor;
    }

    public static long getInterval(AutoScrollViewPager pager) {
        return pager.interval;
    }

    public static void scheduleScroll(AutoScrollViewPager pager, long delay) {
        // Removing first keeps at most one turn queued. With auto scrolling off nothing is queued,
        // which is how a stop also ends the chain of turns.
        pager.handler.removeMessages(0);
        if (pager.autoScrolling) {
            pager.handler.sendEmptyMessageDelayed(0, delay);
        }
    }
}
