/*
 * Mirrors tab selection onto the fragment's custom tab items by position: selecting a tab selects
 * its item, unselecting deselects it, and reselecting does nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.fragments.VideoBaseContentFragment;

/**
 * Listener for switching tabs
 */
public final class VideoTabListener implements TabLayout.OnTabSelectedListener
{
    final VideoBaseContentFragment fragment;

    public VideoTabListener(VideoBaseContentFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Items are looked up by tab position, so the list must hold a CustomTabItem at every tab's
     * index.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab)
    {
        ((CustomTabItem) VideoBaseContentFragment.getTabItems(fragment).get(tab.getPosition())).select();
    }
    @Override
    public final void onTabUnselected(TabLayout.Tab tab)
    {
        ((CustomTabItem) VideoBaseContentFragment.getTabItems(fragment).get(tab.getPosition())).deselect();
    }
    @Override
    public final void onTabReselected(TabLayout.Tab tab)
    {
    }
}
