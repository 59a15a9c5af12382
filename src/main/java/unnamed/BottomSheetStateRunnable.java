/*
 * When run, asks the behavior to start its settling animation for the view toward the collapsed
 * state, which is fixed at construction.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public final class BottomSheetStateRunnable implements Runnable {
  final BottomSheetBehavior behavior;

  final View view;

  final int state;

  BottomSheetStateRunnable(BottomSheetBehavior behavior, View view) {
    this.behavior = behavior;
    this.view = view;
    state = BottomSheetBehavior.STATE_COLLAPSED;
  }

  @Override final public void run() {
    SupportInternals.call(behavior, "startSettlingAnimation", view, state);
  }
}
