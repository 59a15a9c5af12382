package unnamed;

import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.fragments.LeagueBaseFragment;

/**
 * Tab position tab.e indexes the fragment's tab item list, so that list must have one entry per
 * tab, in tab order.
 */
public final class LeagueBaseFragmentTabListener implements fq {
    final LeagueBaseFragment fragment;

    public LeagueBaseFragmentTabListener(LeagueBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(fv tab) {
        ((CustomTabItem) LeagueBaseFragment.getTabItems(this.fragment).get(tab.e)).select();
    }

    /**
     * Deselects the item for the tab that was left, keeping exactly one item styled as selected.
     */
    @Override
    public final void b(fv tab) {
        ((CustomTabItem) LeagueBaseFragment.getTabItems(this.fragment).get(tab.e)).deselect();
    }
}
