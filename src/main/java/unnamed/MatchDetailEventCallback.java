/*
 * Result callback for the match detail request: on success it updates and renders the fragment and
 * rebroadcasts the match, and on failure it shows the error and broadcasts it.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import com.evtedor.wordcup.ui.fragments.MatchDetailFragment;

public final class MatchDetailEventCallback implements ResultCallback {
    final MatchDetailFragment fragment;

    public MatchDetailEventCallback(MatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        MatchDetail match = (MatchDetail) o;
        // Both branches check isAdded, so a late result does not touch a detached fragment's
        // views.
        if (this.fragment.isAdded()) {
            MatchDetailFragment.showContent(this.fragment);
            MatchDetailFragment.showContentAfterRetry(this.fragment);
            MatchDetailFragment.setMatchDto(this.fragment, match);
            MatchDetailFragment.renderMatch(this.fragment, match);
            // Other subscribers receive the match only after the fragment has stored and rendered
            // it.
            EventBus.getDefault().post(new MatchDetailEvent(match));
        }
    }

    @Override
    public final void onError(Object obj) {
        ErrorResponse error = (ErrorResponse) obj;
        if (this.fragment.isAdded()) {
            // The retry view shows translatedMessage, while the whole ErrorResponse goes out in a
            // MatchMessageEvent.
            MatchDetailFragment.getTryAgainView(this.fragment).showError(error.translatedMessage);
            EventBus.getDefault().post(new MatchMessageEvent(error));
        }
    }
}
