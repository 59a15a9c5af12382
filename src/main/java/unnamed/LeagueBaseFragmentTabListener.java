package unnamed;

import android.support.design.widget.TabLayout;

import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.fragments.LeagueBaseFragment;

/**
 * Tab position tab.getPosition() indexes the fragment's tab item list, so that list must have one entry per
 * tab, in tab order.
 */
public final class LeagueBaseFragmentTabListener implements TabLayout.OnTabSelectedListener {
    final LeagueBaseFragment fragment;

    public LeagueBaseFragmentTabListener(LeagueBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ((CustomTabItem) LeagueBaseFragment.getTabItems(this.fragment).get(tab.getPosition())).select();
    }

    /**
     * Deselects the item for the tab that was left, keeping exactly one item styled as selected.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ((CustomTabItem) LeagueBaseFragment.getTabItems(this.fragment).get(tab.getPosition())).deselect();
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
