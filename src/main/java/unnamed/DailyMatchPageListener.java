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
    // The day offsets are filled before the selected day is set and the pager is built.
    DailyMatchListBaseFragment.fillRangeOffsets(fragment, position);
    DailyMatchListBaseFragment.setCurrentDatePos(fragment, position);
    DailyMatchListBaseFragment.refreshPager(fragment);
  }
}
