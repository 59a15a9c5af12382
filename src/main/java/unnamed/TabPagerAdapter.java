/*
 * Serves fragments the caller built in advance. getItem hands back the list entry at that position
 * instead of making a new fragment, and getCount follows the list size.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager of the given tab fragments, titled from the given array (same order).
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;
    private final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, String[] titles, List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments; a shorter array throws
        // ArrayIndexOutOfBoundsException for the extra pages.
        return titles[position];
    }
}
