package unnamed;

import com.evtedor.wordcup.ui.fragments.LeagueBaseFragment;

/**
 * Of the page callbacks, only b is handled: it passes the page index on to setCurrentPage.
 */
public final class LeagueBaseFragmentPageListener implements za {
    final LeagueBaseFragment fragment;

    public LeagueBaseFragmentPageListener(LeagueBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void a(int i, float f) {
    }

    @Override
    public final void b(int i) {
        LeagueBaseFragment.setCurrentPage(this.fragment, i);
    }
}
