package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {

    final CoordinatorLayout layout;

    public WindowInsetsListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        final CoordinatorLayout coordinatorLayout = layout;

        if (!ObjectsCompat.a(coordinatorLayout.g, insets)) {
            coordinatorLayout.g = insets;
            coordinatorLayout.h = insets != null && insets.b() > 0;
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.h
                    && coordinatorLayout.getBackground() == null);

            // Now dispatch to the Behaviors
            if (!insets.e()) {
                for (int i = 0, z = coordinatorLayout.getChildCount(); i < z; i++) {
                    final View child = coordinatorLayout.getChildAt(i);
                    if (!ViewCompat.r(child)) {
                        continue;
                    }
                    final CoordinatorLayoutParams lp =
                            (CoordinatorLayoutParams) child.getLayoutParams();
                    final CoordinatorLayout.Behavior b = lp.behavior;
                    if (b != null) {
                        insets = b.a(coordinatorLayout, child, insets);
                        if (insets.e()) {
                            break;
                        }
                    }
                }
            }

            coordinatorLayout.requestLayout();
        }

        return insets;
    }
}
