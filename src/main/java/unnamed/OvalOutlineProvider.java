package unnamed;

import android.graphics.Outline;

/**
 * Gives the view an oval outline that fills its current bounds.
 */
final class OvalOutlineProvider extends BoundedDrawable {
	@Override
	public final void getOutline(Outline outline) {
		// Refreshes the cached bounds first, so the oval follows the latest size and not a stale
		// one.
		copyBounds(this.bounds);
		outline.setOval(this.bounds);
	}
}
