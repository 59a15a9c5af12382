package unnamed;

import android.support.v4.view.ViewPager;

import com.evtedor.wordcup.ui.fragments.LeagueBaseFragment;

/**
 * Of the page callbacks, only onPageSelected is handled: it passes the page index on to
 * setCurrentPage.
 */
public final class LeagueBaseFragmentPageListener implements ViewPager.OnPageChangeListener {
    final LeagueBaseFragment fragment;

    public LeagueBaseFragmentPageListener(LeagueBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        LeagueBaseFragment.setCurrentPage(this.fragment, i);
    }
}
