/*
 * Stops the parent of the touched view from intercepting its touch events on the help screen.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.evtedor.wordcup.ui.fragments.HelpFragment;

public final class HelpTouchListener implements View.OnTouchListener {
  final HelpFragment fragment;

  public HelpTouchListener(HelpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // keeps the parent from taking over the scroll gesture
    v.getParent().requestDisallowInterceptTouchEvent(true);
    // Returning false leaves the event to the view's own handling.
    return false;
  }
}
