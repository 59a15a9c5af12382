/*
 * Layout listener for registration screens. It treats a gap larger than 15% of the root height,
 * between the root view's height and the bottom of the visible window, as an open keyboard. While
 * the fragment is added, an open keyboard scrolls the view and hides the submit button; otherwise
 * the submit button is shown.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.evtedor.wordcup.ui.fragments.BaseRegistrationFragment;

/**
 * Adjusts scrolling and submit button visibility when keyboard opens or closes.
 */
public final class RegistrationKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public RegistrationKeyboardListener(
            BaseRegistrationFragment fragment,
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
        // While the fragment is detached nothing changes, so the submit button keeps its last
        // state.
        if (fragment.isAdded()) {
            // For a 1920 px root the threshold is 288 px.
            final double threshold = screenHeight * 0.15d;
            if (keypadHeight > threshold) {
                final int scrollTargetX = 0;
                final int scrollTargetY = scrollView.getBottom();
                scrollView.scrollTo(scrollTargetX, scrollTargetY);
                fragment.hideSubmitButton();
            } else {
                fragment.showSubmitButton();
            }
        }
    }

    private final BaseRegistrationFragment fragment;

    private final View view;

    private final ScrollView scrollView;
}
