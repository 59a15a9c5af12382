package unnamed;

import android.support.v4.view.ViewPager;

import com.evtedor.wordcup.ui.fragments.MatchDetailBaseFragment;

/**
 * Of the page callbacks, only onPageSelected is handled: it passes the page index on to
 * setCurrentPage.
 */
public final class MatchDetailBasePageListener implements ViewPager.OnPageChangeListener {
    final MatchDetailBaseFragment fragment;

    public MatchDetailBasePageListener(MatchDetailBaseFragment fragment) {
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
        MatchDetailBaseFragment.setCurrentPage(this.fragment, i);
    }
}
