/*
 * Animates an expandable panel's content view by rewriting its layout height on each frame.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.evtedor.wordcup.views.ExpandablePanel;

public final class ExpandAnimation extends Animation {
  final ExpandablePanel panel;
  private final int startHeight;
  private final int heightDelta;

  public ExpandAnimation(ExpandablePanel panel, int startHeight, int endHeight) {
    this.panel = panel;
    this.startHeight = startHeight;
    heightDelta = endHeight - startHeight;
  }

  @Override protected final void applyTransformation(float interpolatedTime, Transformation t) {
    ViewGroup.LayoutParams layoutParams = ExpandablePanel.getContentView(panel).getLayoutParams();
    // The height changes linearly with interpolatedTime: going from 0 to 300 px, a time of 0.5
    // gives 150. heightDelta is negative when the height shrinks.
    layoutParams.height = (int) (startHeight + heightDelta * interpolatedTime);
    ExpandablePanel.getContentView(panel).setLayoutParams(layoutParams);
  }

  /**
   * Tells the animation framework that the view's bounds change while the animation runs.
   */
  @Override public final boolean willChangeBounds() {
    return true;
  }
}
