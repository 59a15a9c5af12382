/*
 * Click handler that asks for the search screen by broadcasting on the default EventBus instead of
 * calling into the fragment it holds.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.HomeFragment;

/**
 * Each click posts an EventArgs carrying NavigationTargets.SEARCH on the EventBus.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view given this listener starts the same navigation.
        EventBus.getDefault().post(new EventArgs(NavigationTargets.SEARCH));
    }
}
