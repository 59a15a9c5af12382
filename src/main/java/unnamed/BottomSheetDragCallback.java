/*
 * Drives a bottom sheet's drag through ViewDragHelper, reading and calling the behavior's private
 * fields and methods by name through SupportInternals. The helper asks tryCaptureView whether a
 * touch may grab the sheet and clamps each move to the expanded-to-collapsed range, or to the
 * hidden position when the sheet is hideable. Each move is reported back as a slide. On release a
 * resting state is chosen, then the sheet either animates there with the behavior's own settle
 * runnable or takes that state at once. Offsets are read from the behavior again on every call.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.math.MathUtils;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import java.lang.ref.WeakReference;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
  /**
   * The class is looked up once, when this class loads; onViewReleased builds an instance of it
   * with the behavior, the view and the target state.
   */
  private static final Class<?> SETTLE_RUNNABLE =
      SupportInternals.type("android.support.design.widget.BottomSheetBehavior$SettleRunnable");
  final BottomSheetBehavior behavior;

  public BottomSheetDragCallback(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override final public boolean tryCaptureView(View child, int pointerId) {
    if (behavior.getState() == BottomSheetBehavior.STATE_DRAGGING) {
      return false;
    }
    if ((Boolean) SupportInternals.get(behavior, "touchingScrollingChild")) {
      return false;
    }
    // While the sheet is expanded, the pointer that is scrolling a nested child cannot grab the
    // sheet if that child can still scroll up.
    if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
        && (Integer) SupportInternals.get(behavior, "activePointerId") == pointerId) {
      View scroll = (View) ((WeakReference) SupportInternals.get(behavior, "nestedScrollingChildRef")).get();
      if (scroll != null && scroll.canScrollVertically(-1)) {
        // If the view can still scroll up, don't capture it
        return false;
      }
    }
    WeakReference viewRef = (WeakReference) SupportInternals.get(behavior, "viewRef");
    // Only the sheet view that the behavior tracks is captured.
    return viewRef != null && viewRef.get() == child;
  }

  @Override final public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
    SupportInternals.call(behavior, "dispatchOnSlide", top);
  }

  @Override final public void onViewDragStateChanged(int state) {
    if (state == BottomSheetBehavior.STATE_DRAGGING) {
      SupportInternals.call(behavior, "setStateInternal", BottomSheetBehavior.STATE_DRAGGING);
    }
  }

  @Override final public void onViewReleased(View releasedChild, float xvel, float yvel) {
    int top;
    int targetState;
    // The order of the checks matters. An upward fling always expands, hiding is checked before
    // the zero-velocity case, and any other downward fling collapses.
    if (yvel < 0) {
      // Moving up
      top = expandedOffset();
      targetState = BottomSheetBehavior.STATE_EXPANDED;
    } else if (behavior.isHideable()
        && (Boolean) SupportInternals.call(behavior, "shouldHide", releasedChild, yvel)) {
      // Hideable and released far enough down
      top = parentHeight();
      targetState = BottomSheetBehavior.STATE_HIDDEN;
    } else if (yvel == 0.f) {
      int currentTop = releasedChild.getTop();
      // The nearer resting offset wins. With expanded at 100 and collapsed at 500, a top of 250
      // expands (150 < 250) and a top of 320 collapses (220 > 180).
      if (Math.abs(currentTop - expandedOffset()) < Math.abs(currentTop - collapsedOffset())) {
        top = expandedOffset();
        targetState = BottomSheetBehavior.STATE_EXPANDED;
      } else {
        top = collapsedOffset();
        targetState = BottomSheetBehavior.STATE_COLLAPSED;
      }
    } else {
      top = collapsedOffset();
      targetState = BottomSheetBehavior.STATE_COLLAPSED;
    }
    ViewDragHelper dragHelper = (ViewDragHelper) SupportInternals.get(behavior, "viewDragHelper");
    // True means the view still has to move, so the sheet enters SETTLING and the settle runnable
    // is posted for the next animation frame. False means the view is already there.
    if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
      SupportInternals.call(behavior, "setStateInternal", BottomSheetBehavior.STATE_SETTLING);
      ViewCompat.postOnAnimation(releasedChild,
          (Runnable) SupportInternals.create(SETTLE_RUNNABLE, behavior, releasedChild, targetState));
    } else {
      SupportInternals.call(behavior, "setStateInternal", targetState);
    }
  }

  @Override final public int clampViewPositionVertical(View child, int top, int dy) {
    // The lower bound is the parent height only when the sheet is hideable.
    return MathUtils.clamp(top, expandedOffset(), behavior.isHideable()
        ? parentHeight() : collapsedOffset());
  }

  @Override final public int clampViewPositionHorizontal(View child, int left, int dx) {
    // Returning the current left edge blocks all horizontal movement.
    return child.getLeft();
  }

  @Override final public int getViewVerticalDragRange(View child) {
    if (behavior.isHideable()) {
      return parentHeight() - expandedOffset();
    } else {
      return collapsedOffset() - expandedOffset();
    }
  }

  /**
   * Top of the sheet when expanded, collapsed, and the parent's height (the hidden top).
   */
  private int expandedOffset() {
    return (Integer) SupportInternals.call(behavior, "getExpandedOffset");
  }

  private int collapsedOffset() {
    return (Integer) SupportInternals.get(behavior, "collapsedOffset");
  }

  private int parentHeight() {
    return (Integer) SupportInternals.get(behavior, "parentHeight");
  }
}
