/*
 * Retry button handler for the daily match list: it hides the retry layout and reloads matches for
 * the offsets already stored on the fragment.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

public final class DailyMatchRefreshClickListener implements View.OnClickListener {
  final DailyMatchListBaseFragment fragment;

  private DailyMatchRefreshClickListener(DailyMatchListBaseFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The byte argument is ignored; this just delegates to the private constructor.
   */
  public DailyMatchRefreshClickListener(DailyMatchListBaseFragment fragment, byte b) {
    this(fragment);
  }

  @Override
  public final void onClick(View view) {
    DailyMatchListBaseFragment.getRetryLayout(fragment).setVisibility(View.GONE);
    DailyMatchListBaseFragment.loadMatchDays(fragment, DailyMatchListBaseFragment.getRangeOffsets(fragment));
  }
}
