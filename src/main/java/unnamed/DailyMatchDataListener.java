/*
 * Handles the result of a daily match load. On success it hides the loading view and turns the
 * returned day index into a pager position for the day callback. On failure it shows the empty
 * state while the fragment is still attached.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

public final class DailyMatchDataListener implements ResultCallback {
  final DailyMatchListBaseFragment fragment;
  final DailyMatchDayCallback dayListener;

  public DailyMatchDataListener(DailyMatchListBaseFragment fragment, DailyMatchDayCallback dayListener) {
    this.fragment = fragment;
    this.dayListener = dayListener;
  }

  @Override
  public final void onSuccess(Object data) {
    DailyMatches matches = (DailyMatches) data;
    DailyMatchListBaseFragment.hideLoading(fragment);
    int dayIndex = matches.dayIndex;
    // maps the server's day index to the tab position
    int position = 0;
    // Indices 0 to 4 map to positions 5 down to 1, and 6 maps to 6; an index of 5 or any other
    // value keeps position 0.
    switch (dayIndex) {
      case 0:
        position = 5;
        break;
      case 1:
        position = 4;
        break;
      case 2:
        position = 3;
        break;
      case 3:
        position = 2;
        break;
      case 4:
        position = 1;
        break;
      case 6:
        position = 6;
        break;
      default:
        break;
    }
    dayListener.onDaySelected(position);
  }

  @Override
  public final void onError(Object error) {
    // Skipped when the fragment has no activity or is detached, so an error arriving after
    // detaching leaves its views alone.
    if (fragment.getActivity() != null && fragment.isAdded()) {
      DailyMatchListBaseFragment.showEmptyState(fragment);
    }
  }
}
