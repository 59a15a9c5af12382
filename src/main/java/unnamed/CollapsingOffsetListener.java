package unnamed;

import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;

public final class CollapsingOffsetListener implements OffsetChangedListener {

    final CollapsingToolbarLayout layout;

    public CollapsingOffsetListener(CollapsingToolbarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onOffsetChanged(int offset) {

        layout.c = offset;

        final int insetTop = layout.d != null ? layout.d.b() : 0;
        for (int i = 0, z = layout.getChildCount(); i < z; i++) {
            final View child = layout.getChildAt(i);
            final CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) child.getLayoutParams();
            final ViewOffsetHelper offsetHelper = CollapsingToolbarLayout.a(child);

            switch (lp.a) {
                case 1: {
                    offsetHelper.a(MathUtils.a(-offset, 0, layout.b(child)));
                    break;
                }
                case 2: {
                    offsetHelper.a(Math.round(-offset * lp.b));
                    break;
                }
            }
        }

        layout.a();

        if (layout.b != null && insetTop > 0) {
            ViewCompat.c(layout);
        }

        final int expandRange =
                layout.getHeight() - ViewCompat.k(layout) - insetTop;
        layout.a.a((float) Math.abs(offset) / expandRange);
    }
}
