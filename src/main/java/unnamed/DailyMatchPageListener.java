package unnamed;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

/**
 * Reacts to a chosen day in three steps, all with the same position.
 */
public final class DailyMatchPageListener implements DailyMatchDayCallback {
  final DailyMatchListBaseFragment fragment;

  public DailyMatchPageListener(DailyMatchListBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDaySelected(int position) {
    // Matches are requested before the selected day and the tabs are updated.
    DailyMatchListBaseFragment.loadMatches(fragment, position);
    DailyMatchListBaseFragment.setSelectedDay(fragment, position);
    DailyMatchListBaseFragment.updateTabs(fragment);
  }
}
