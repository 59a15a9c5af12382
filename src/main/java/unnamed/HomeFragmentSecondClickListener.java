/*
 * Click handler that asks for the profile screen through the default EventBus, not through the
 * fragment it holds.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.HomeFragment;

/**
 * Each click posts an EventArgs carrying NavigationTargets.PROFILE on the EventBus.
 */
public final class HomeFragmentSecondClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    public HomeFragmentSecondClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so every view sharing this listener gives the same result.
        EventBus.getDefault().post(new EventArgs(NavigationTargets.PROFILE));
    }
}
