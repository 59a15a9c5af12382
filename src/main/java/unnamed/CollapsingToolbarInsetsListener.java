package unnamed;

import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;

public final class CollapsingToolbarInsetsListener implements xt
{
    final CollapsingToolbarLayout layout;
    
    public CollapsingToolbarInsetsListener(final CollapsingToolbarLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final zr a(final View view, final zr insets) {
        final CollapsingToolbarLayout layout = this.layout;
        zr newInsets;
        if (yb.r(layout)) {
            newInsets = insets;
        }
        else {
            newInsets = null;
        }
        if (!wj.a(layout.d, newInsets)) {
            layout.d = newInsets;
            layout.requestLayout();
        }
        return insets.f();
    }
}
