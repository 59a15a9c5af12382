package unnamed;

import android.support.v4.view.ViewPager;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

/**
 * Only a settled page change is kept, as the current day position; scroll state and offset are
 * ignored.
 */
public final class DailyMatchPageChangeListener implements ViewPager.OnPageChangeListener {
  final DailyMatchListBaseFragment fragment;

  public DailyMatchPageChangeListener(DailyMatchListBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPageSelected(int position) {
    DailyMatchListBaseFragment.setCurrentDatePos(fragment, position);
  }

  @Override
  public final void onPageScrollStateChanged(int state) {}

  @Override
  public final void onPageScrolled(int position, float offset, int offsetPixels) {}
}
