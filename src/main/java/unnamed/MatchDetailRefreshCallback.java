/*
 * Retry action for the match detail screen: puts the try-again view into its loading state, then
 * asks the fragment to reload.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.MatchDetailFragment;

public final class MatchDetailRefreshCallback implements ActionCallback {
    final MatchDetailFragment fragment;

    public MatchDetailRefreshCallback(MatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        // The loading state is shown before requestReload is called.
        MatchDetailFragment.getTryAgainView(this.fragment).showLoading();
        MatchDetailFragment.requestReload(this.fragment);
    }
}
