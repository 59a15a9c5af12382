package unnamed;

import de.greenrobot.event.EventBus;

import com.evtedor.wordcup.ui.fragments.MatchStatisticsFragment;

public final class MatchStatisticsRefreshCallback implements ActionCallback {
    final MatchStatisticsFragment fragment;

    public MatchStatisticsRefreshCallback(MatchStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Clears the error view, then asks for a reload through a MatchStatisticsRefreshEvent on the
     * bus.
     */
    @Override
    public final void onAction() {
        MatchStatisticsFragment.getTryAgainView(this.fragment).reset();
        EventBus.getDefault().post(new MatchStatisticsRefreshEvent());
    }
}
