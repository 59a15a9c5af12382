package unnamed;

import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.fragments.VideoBaseContentFragment;

/**
 * Listener for switching tabs
 */
public final class VideoTabListener implements TabSelectionListener
{
    final VideoBaseContentFragment fragment;

    public VideoTabListener(VideoBaseContentFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabEntry tab)
    {
        ((CustomTabItem) VideoBaseContentFragment.getTabItems(fragment).get(tab.position)).select();
    }
    @Override
    public final void onTabUnselected(TabEntry tab)
    {
        ((CustomTabItem) VideoBaseContentFragment.getTabItems(fragment).get(tab.position)).deselect();
    }
}
