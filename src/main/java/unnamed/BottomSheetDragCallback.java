package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * Decides when a bottom sheet drag may start, and which state the sheet settles into when
 * released.
 */
public final class BottomSheetDragCallback extends adh {
  final BottomSheetBehavior behavior;

  public BottomSheetDragCallback(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  /**
   * Capture is refused while a drag is already in progress.
   */
  @Override final public boolean a(View child, int pointerId) {
    if (behavior.d == BottomSheetBehavior.STATE_DRAGGING) {
      return false;
    }
    if (behavior.k) {
      return false;
    }
    // When the sheet is expanded and this pointer is the tracked one, inner content that can still
    // scroll up keeps the gesture.
    if (behavior.d == BottomSheetBehavior.STATE_EXPANDED && behavior.j == pointerId) {
      View scroll = (View) behavior.h.get();
      if (scroll != null && scroll.canScrollVertically(-1)) {
        // If the view can still scroll up, don't capture it
        return false;
      }
    }
    // Only the tracked sheet view can be captured; a null reference refuses capture.
    return behavior.g != null && behavior.g.get() == child;
  }

  @Override final public void b(View capturedChild, int activePointerId) {
    behavior.a();
  }

  @Override final public void a(int state) {
    // Only the dragging state is forwarded; other drag states are ignored here.
    if (state == BottomSheetBehavior.STATE_DRAGGING) {
      behavior.a(BottomSheetBehavior.STATE_DRAGGING);
    }
  }

  @Override final public void a(View releasedChild, float xvel, float yvel) {
    int top;
    int targetState;
    // Any upward velocity targets the expanded state, whatever the position.
    if (yvel < 0) {
      // Moving up
      top = behavior.a;
      targetState = BottomSheetBehavior.STATE_EXPANDED;
    } else if (behavior.c && behavior.a(releasedChild, yvel)) {
      // Hideable and released far enough down
      top = behavior.f;
      targetState = BottomSheetBehavior.STATE_HIDDEN;
    } else if (yvel == 0.f) {
      int currentTop = releasedChild.getTop();
      if (Math.abs(currentTop - behavior.a) < Math.abs(currentTop - behavior.b)) {
        top = behavior.a;
        targetState = BottomSheetBehavior.STATE_EXPANDED;
      } else {
        top = behavior.b;
        targetState = BottomSheetBehavior.STATE_COLLAPSED;
      }
    } else {
      top = behavior.b;
      targetState = BottomSheetBehavior.STATE_COLLAPSED;
    }
    // When settling starts, the state becomes SETTLING and the target state is applied on a later
    // frame; otherwise the target state is set at once.
    if (behavior.e.a(releasedChild.getLeft(), top)) {
      behavior.a(BottomSheetBehavior.STATE_SETTLING);
      ViewCompat.a(releasedChild,
          new dm(behavior, releasedChild, targetState));
    } else {
      behavior.a(targetState);
    }
  }

  /**
   * Clamps the vertical position between the two limits. The lower limit depends on the same flag
   * as the range below.
   */
  @Override final public int c(View child, int top) {
    return MathUtils.a(top, behavior.a, behavior.c
        ? behavior.f : behavior.b);
  }

  /**
   * Keeps the current left position, so horizontal dragging never moves the sheet.
   */
  @Override final public int d(View child, int left) {
    return child.getLeft();
  }

  /**
   * The vertical drag range is the distance between the same two limits used by the clamp.
   */
  @Override final public int a() {
    if (behavior.c) {
      return behavior.f - behavior.a;
    } else {
      return behavior.b - behavior.a;
    }
  }
}
