/*
 * Fragment pager adapter for the welcome tutorial that reports two pages. On each getItem call it
 * builds a welcome page from a drawable and its page index. Position 0 gets the first image with
 * index 0, and position 1 gets the second image with index 1.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.BaseWelcomeScreenFragment;
import com.evtedor.wordcup.ui.fragments.WelcomeFragment;

/**
 * Pager adapter that presents welcome tutorial pages.
 */
public final class WelcomePagerAdapter extends FragmentPagerAdapter {

    public WelcomePagerAdapter(BaseWelcomeScreenFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.host = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        final WelcomeFragment fragment;
        switch (position) {
            case 0:
                final int imageResIdFirst = R.drawable.wc_1;
                final int positionFirst = 0;
                fragment = WelcomeFragment.newInstance(imageResIdFirst, positionFirst);
                break;
            case 1:
                final int imageResIdSecond = R.drawable.wc_2;
                final int positionSecond = 1;
                fragment = WelcomeFragment.newInstance(imageResIdSecond, positionSecond);
                break;
            // ViewPager asks only for positions below getCount, so this branch runs only if
            // getItem is called directly with another position.
            default:
                final int imageResIdDefault = R.drawable.wc_2;
                final int positionDefault = 1;
                fragment = WelcomeFragment.newInstance(imageResIdDefault, positionDefault);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The count must match the switch cases; raising it makes the new positions fall to the
        // default page.
        final int count = 2;
        return count;
    }

    private final BaseWelcomeScreenFragment host;
}
