package unnamed;

import android.graphics.Outline;
import android.support.design.widget.CircularBorderDrawable;

/**
 * Gives the view an oval outline that fills its current bounds.
 */
final class OvalOutlineProvider extends CircularBorderDrawable {
	@Override
	public final void getOutline(Outline outline) {
		// Reads the current bounds, so the oval follows the latest size and not a stale one.
		outline.setOval(getBounds());
	}
}
