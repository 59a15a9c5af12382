package unnamed;

import de.greenrobot.event.EventBus;

import com.evtedor.wordcup.ui.fragments.MatchStatisticsFragment;

public final class MatchStatisticsRefreshCallback implements ActionCallback {
    final MatchStatisticsFragment fragment;

    public MatchStatisticsRefreshCallback(MatchStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Clears the error view, then asks the match details tab for a reload through a
     * MatchRefreshEvent on the bus.
     */
    @Override
    public final void onAction() {
        MatchStatisticsFragment.getTryAgainView(this.fragment).showLoading();
        EventBus.getDefault().post(new MatchRefreshEvent());
    }
}
