/*
 * Layout listener that estimates the soft keyboard height as the root view height minus the bottom
 * of the visible window frame. While the fragment is added, if that height exceeds 15% of the root
 * height, it scrolls the scroll view to a y offset equal to its bottom edge.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.evtedor.wordcup.ui.fragments.ChangePasswordFragment;

/**
 * Scrolls to the bottom when the keyboard is visible on the change password screen.
 */
public final class ChangePasswordLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public ChangePasswordLayoutListener(
            ChangePasswordFragment fragment,
            View contentView,
            ScrollView scrollView) {
        this.fragment = fragment;
        this.view = contentView;
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        final int screenHeight = view.getRootView().getHeight();
        final int keypadHeight = screenHeight - r.bottom;
        if (fragment.isAdded()) {
            final double threshold = screenHeight * 0.15d;
            // Example: with a 2000 px root and a visible bottom of 1200, the gap is 800, above the
            // 300 threshold, so it scrolls; a 120 px gap does not.
            if (keypadHeight > threshold) {
                final int scrollTargetX = 0;
                final int scrollTargetY = scrollView.getBottom();
                scrollView.scrollTo(scrollTargetX, scrollTargetY);
            }
        }
    }

    private final ChangePasswordFragment fragment;

    private final View view;

    private final ScrollView scrollView;
}
