package unnamed;

import com.evtedor.wordcup.ui.fragments.MatchDetailBaseFragment;

/**
 * Of the page callbacks, only b is handled: it passes the page index on to setCurrentPage.
 */
public final class MatchDetailBasePageListener implements za {
    final MatchDetailBaseFragment fragment;

    public MatchDetailBasePageListener(MatchDetailBaseFragment fragment) {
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
        MatchDetailBaseFragment.setCurrentPage(this.fragment, i);
    }
}
