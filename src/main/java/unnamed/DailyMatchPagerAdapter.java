/*
 * Fragment pager adapter for a fixed seven pages of daily matches. Each page is a
 * DailyMatchRecyclerListFragment built from the matching pageOffsets entry and recorded by
 * position in fragments. Saved state is neither produced nor restored, so pages are always created
 * anew through getItem. destroyItem and clearFragments remove recorded fragments from the
 * FragmentManager themselves.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.evtedor.wordcup.ui.recycler.fragment.DailyMatchRecyclerListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DailyMatchPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Filled by the owner before the pager asks for items; getItem reads index position, so fewer
     * than seven entries throws IndexOutOfBoundsException.
     */
    public List<Integer> pageOffsets = new ArrayList<Integer>();
    public Map<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();
    private final FragmentManager fragmentManager;
    private String[] titles;

    public DailyMatchPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        // Fixed at seven regardless of the sizes of titles and pageOffsets, so both must hold at
        // least seven entries.
        return 7;
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The offset reaches the fragment only through this Bundle under the pageOffsetKey key.
        bundle.putInt("pageOffsetKey", this.pageOffsets.get(position).intValue());
        DailyMatchRecyclerListFragment fragment = DailyMatchRecyclerListFragment.newInstance(bundle);
        // Records the fragment so destroyItem and clearFragments can remove it later; a second
        // getItem for the same position replaces the entry.
        this.fragments.put(Integer.valueOf(position), fragment);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        super.destroyItem(viewGroup, position, obj);
        Fragment fragment = this.fragments.get(position);
        if (fragment != null) {
            // After the superclass's handling, the fragment is also removed from the manager and
            // forgotten; positions with no recorded fragment are skipped.
            this.fragmentManager.beginTransaction().remove(fragment).commit();
            this.fragments.remove(Integer.valueOf(position));
        }
    }

    public final void clearFragments() {
        for (Map.Entry<Integer, Fragment> entry : this.fragments.entrySet()) {
            Fragment fragment = entry.getValue();
            if (fragment != null) {
                // Each removal is committed immediately, allowing state loss, so the fragments are
                // gone before notifyDataSetChanged asks the pager to rebuild its pages.
                this.fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        }
        this.fragments.clear();
        notifyDataSetChanged();
    }
}
