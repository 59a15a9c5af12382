/*
 * Scroller whose scroll durations can be stretched or shortened by a package-visible factor, which
 * AutoScrollHandler switches between auto and swipe values.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScaleScroller extends Scroller {
    /**
     * 1.0 keeps durations as given; 0.5 turns 600 ms into 300 ms, and the int cast truncates any
     * fraction.
     */
    double scaleFactor = 1.0d;

    public DurationScaleScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    // every scroll runs for its duration multiplied by scaleFactor
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (((double) duration) * this.scaleFactor));
    }
}
