/*
 * Item click handler for the match statistics fragment. Its onItemClick is empty, so clicks on
 * statistics items have no effect.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.MatchStatisticsFragment;

public final class MatchStatisticsClickListener implements ItemClickListener {
    final MatchStatisticsFragment fragment;

    public MatchStatisticsClickListener(MatchStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object obj) {
    }
}
