/*
 * Shifts chosen child views of each visible ViewPager page sideways at their own rate, giving a
 * parallax effect. Each ParallaxLayer names a view and a width divisor for each side of centre.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParallaxPageTransformer implements ViewPager.PageTransformer {
    public List<ParallaxLayer> layers = new ArrayList<>();

    @Override
    public final void transformPage(final View view, float f) {
        final int width = view.getWidth();
        // Only pages within one page width of centre are shifted; the rest just get full alpha.
        if (f >= -1.0f && f <= 1.0f && this.layers != null) {
            final Iterator<ParallaxLayer> iterator = this.layers.iterator();
            while (iterator.hasNext()) {
                final ParallaxLayer parallaxLayer = iterator.next();
                final boolean b = f > 0.0f;
                // Layers with a zero factor are skipped, which avoids dividing by zero, and so are
                // layers whose id is -1.
                final boolean b3 = parallaxLayer.firstFactor != 0.0f && parallaxLayer.secondFactor != 0.0f && parallaxLayer.viewId != -1;
                if (b3 && view.findViewById(parallaxLayer.viewId) != null) {
                    // a factor of -101.1986 turns the parallax off for that side
                    if (b && parallaxLayer.firstFactor != -101.1986f) {
                        // Example: width 1080, factor 2, position 0.5 gives -0.5 * 540 = -270 px,
                        // pulling the layer back toward centre.
                        view.findViewById(parallaxLayer.viewId).setTranslationX(-f * (width / parallaxLayer.firstFactor));
                    } else if (!b && parallaxLayer.secondFactor != -101.1986f) {
                        view.findViewById(parallaxLayer.viewId).setTranslationX(-f * (width / parallaxLayer.secondFactor));
                    }
                }
            }
            return;
        }
        view.setAlpha(1.0f);
    }
}
