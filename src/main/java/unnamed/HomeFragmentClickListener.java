package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.HomeFragment;

/**
 * Each click posts an EventArgs carrying NavigationTargets.SEARCH on the dnf event bus.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dnf.a().c(new EventArgs(NavigationTargets.SEARCH));
    }
}
