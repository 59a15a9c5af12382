package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.HomeFragment;

/**
 * Each click posts an EventArgs carrying NavigationTargets.PROFILE on the dnf event bus.
 */
public final class HomeFragmentSecondClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    public HomeFragmentSecondClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dnf.a().c(new EventArgs(NavigationTargets.PROFILE));
    }
}
