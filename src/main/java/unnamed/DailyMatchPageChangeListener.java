package unnamed;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

/**
 * Only a settled page change triggers a load; scroll state and offset are ignored.
 */
public final class DailyMatchPageChangeListener implements za {
  final DailyMatchListBaseFragment fragment;

  public DailyMatchPageChangeListener(DailyMatchListBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void b(int position) {
    DailyMatchListBaseFragment.loadMatches(fragment, position);
  }

  @Override
  public final void a(int state) {}

  @Override
  public final void a(int position, float offset) {}
}
