package unnamed;

import android.support.design.widget.TabLayout;

import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

/**
 * Mirrors tab selection onto the fragment's custom tab items, indexed by the tab's position.
 */
public final class DailyMatchTabListener implements TabLayout.OnTabSelectedListener {
  final DailyMatchListBaseFragment fragment;

  public DailyMatchTabListener(DailyMatchListBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    // With no tab items yet the event is ignored; otherwise the position must be a valid index or
    // get() throws.
    if (DailyMatchListBaseFragment.getTabItems(fragment).size() > 0) {
      ((CustomTabItem) DailyMatchListBaseFragment.getTabItems(fragment).get(tab.getPosition())).select();
    }
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    // Same guard as on selection, so unselect never runs against an empty list.
    if (DailyMatchListBaseFragment.getTabItems(fragment).size() > 0) {
      ((CustomTabItem) DailyMatchListBaseFragment.getTabItems(fragment).get(tab.getPosition())).deselect();
    }
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }
}
