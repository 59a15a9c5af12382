/*
 * Feeds window insets to a CollapsingToolbarLayout by writing the layout's internal lastInsets
 * value through SupportInternals. Insets are kept only when the layout fits system windows and are
 * stored as null otherwise. A relayout is requested only when the stored value changes, and the
 * system window insets are always consumed.
 */
package unnamed;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

public final class CollapsingToolbarInsetsListener implements OnApplyWindowInsetsListener
{
    final CollapsingToolbarLayout layout;
    
    public CollapsingToolbarInsetsListener(final CollapsingToolbarLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final CollapsingToolbarLayout layout = this.layout;
        WindowInsetsCompat newInsets;
        if (ViewCompat.getFitsSystemWindows(layout)) {
            newInsets = insets;
        }
        else {
            newInsets = null;
        }
        // Comparing first avoids a layout pass on every dispatch that brings the same insets.
        if (!ObjectsCompat.equals(SupportInternals.get(layout, "lastInsets"), newInsets)) {
            SupportInternals.set(layout, "lastInsets", newInsets);
            layout.requestLayout();
        }
        return insets.consumeSystemWindowInsets();
    }
}
