package unnamed;

import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

/**
 * Mirrors tab selection onto the fragment's custom tab items, indexed by the tab's e field.
 */
public final class DailyMatchTabListener implements fq {
  final DailyMatchListBaseFragment fragment;

  public DailyMatchTabListener(DailyMatchListBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(fv tab) {
    // With no tab items yet the event is ignored; otherwise e must be a valid index or get()
    // throws.
    if (DailyMatchListBaseFragment.getTabItems(fragment).size() > 0) {
      ((CustomTabItem) DailyMatchListBaseFragment.getTabItems(fragment).get(tab.e)).select();
    }
  }

  @Override
  public final void b(fv tab) {
    // Same guard as on selection, so unselect never runs against an empty list.
    if (DailyMatchListBaseFragment.getTabItems(fragment).size() > 0) {
      ((CustomTabItem) DailyMatchListBaseFragment.getTabItems(fragment).get(tab.e)).unselect();
    }
  }
}
