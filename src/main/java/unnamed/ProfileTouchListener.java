/*
 * Touch listener that stops the touched view's parent from intercepting the current gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.evtedor.wordcup.ui.fragments.ProfileFragment;

public final class ProfileTouchListener implements View.OnTouchListener {
    final ProfileFragment fragment;

    public ProfileTouchListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // This is set on every touch event, and returning false leaves the event to the view's own
        // handling.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
