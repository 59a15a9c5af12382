package unnamed;

import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.fragments.MatchDetailBaseFragment;

/**
 * Tab position tab.e indexes the fragment's tab item list, so that list must have one entry per
 * tab, in tab order.
 */
public final class MatchDetailBaseTabListener implements fq {
    final MatchDetailBaseFragment fragment;

    public MatchDetailBaseTabListener(MatchDetailBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(fv tab) {
        ((CustomTabItem) MatchDetailBaseFragment.getTabItems(this.fragment).get(tab.e)).select();
    }

    /**
     * Deselects the item for the tab that was left, so only the current tab shows as selected.
     */
    @Override
    public final void b(fv tab) {
        ((CustomTabItem) MatchDetailBaseFragment.getTabItems(this.fragment).get(tab.e)).deselect();
    }
}
