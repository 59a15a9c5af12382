/*
 * Shows one match as five swipeable tabs. The MatchDetail given to newInstance travels in the
 * arguments. onStart reads it back to build news-list, content, match-detail, statistics and
 * line-up child fragments, passes them to a TabPagerAdapter and links the pager to a TabLayout
 * with custom tab views. From onCreate until onDestroy the fragment listens on EventBus. A
 * MatchDetailEvent replaces the stored match, and a ToggleEvent either hides the tabs and locks
 * swiping or brings both back. The open page is kept in currentPage, where -1 means unset, and
 * code outside the class updates it through the static setter.
 */
package com.evtedor.wordcup.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.StoppableViewPager;
import com.evtedor.wordcup.ui.fragments.MatchLineUp.MatchLineUpFragment;

import java.util.ArrayList;

import unnamed.MatchDetail;
import unnamed.MatchDetailBasePageListener;
import unnamed.MatchDetailBaseTabListener;
import unnamed.MatchDetailEvent;
import unnamed.TabPagerAdapter;
import unnamed.ToggleEvent;
import de.greenrobot.event.EventBus;

public class MatchDetailBaseFragment extends BaseContentFragment {

    /**
     * The match being shown. It is read from the arguments in onStart and replaced by each
     * MatchDetailEvent, so getTitle and the saved state see the latest one.
     */
    public MatchDetail matchDto;
    private TabLayout tabLayout;
    private StoppableViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private View rootView;
    private int currentPage;
    private ArrayList<CustomTabItem> tabItems = new ArrayList<>();

    public static int setCurrentPage(MatchDetailBaseFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
        return currentPage;
    }

    public static ArrayList getTabItems(MatchDetailBaseFragment fragment) {
        return fragment.tabItems;
    }

    /**
     * The detail is stored as a Serializable under the same key that onStart and
     * onSaveInstanceState use.
     */
    public static MatchDetailBaseFragment newInstance(final MatchDetail detail) {
        final Bundle args = new Bundle();
        args.putSerializable("BUNDLE_KEY_MATCH_DTO", detail);
        final MatchDetailBaseFragment fragment = new MatchDetailBaseFragment();
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public final String getTitle() {
        String title = "";

        // Before onStart has loaded the match the title is empty. Home "A" and away "B" give "A -
        // B".
        if (matchDto != null) {
            final String team1Name = matchDto.homeTeam.displayName;
            final String team2Name = matchDto.awayTeam.displayName;
            title = team1Name + " - " + team2Name;
        }


        return (TextUtils.isEmpty(title)) ? "" : title;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance reopens its saved page; -1 lets onStart choose the default.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("bundle_current_page");
        } else {
            currentPage = -1;
        }

        // Registered in onCreate and unregistered in onDestroy, so MatchDetailEvent
        // and ToggleEvent arrive even while no view exists.
        EventBus.getDefault().register(MatchDetailBaseFragment.this);

        backEnabled = true;
        setHasOptionsMenu(true);
        tabbedPage = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.match_detail_base_fragment_layout, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        final View rootView = this.rootView;

        final Resources res = getResources();

        final String[] tabs = res.getStringArray(R.array.tabs_match_detail);

        fragments = new ArrayList<>();
        viewPager = (StoppableViewPager) rootView.findViewById(R.id.view_pager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.coin_tabs);
        tabLayout.setVisibility(View.VISIBLE);

        final ArrayList<Fragment> fragments = this.fragments;
        // Each start reloads the match given to newInstance, which replaces any value an earlier
        // MatchDetailEvent stored.
        matchDto = (MatchDetail) getArguments().getSerializable("BUNDLE_KEY_MATCH_DTO");

        // A null contentSeriId becomes 0. A non-null value must parse as an integer, or
        // Integer.valueOf throws NumberFormatException.
        final ContentFragment newsFragment = ContentFragment.newInstance(null, matchDto.contentSeriId != null ? Integer.valueOf(matchDto.contentSeriId) : 0, -1, -1);
        final MatchDetailFragment matchDetailFragment = MatchDetailFragment.newInstance(matchDto.id);
        final MatchStatisticsFragment matchStatisticsFragment = MatchStatisticsFragment.newInstance(new Bundle());
        final MatchLineUpFragment matchLineUpFragment = MatchLineUpFragment.newInstance(new Bundle());
        final Bundle newsBundle = new Bundle();
        newsBundle.putString("match_id", matchDto.id);
        // Page order is fixed: 0 news list for this match id, 1 content, 2 match detail, 3
        // statistics, 4 line-up. isBackEnabled and the default page depend on indices 1 and 2.
        fragments.add(NewsBaseContentFragment.newInstance(newsBundle));
        fragments.add(newsFragment);
        fragments.add(matchDetailFragment);
        fragments.add(matchStatisticsFragment);
        fragments.add(matchLineUpFragment);

        for (int i = 0; i < this.fragments.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabs, fragments);
        viewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of 4 keeps all of them alive while off screen.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setOnPageChangeListener(new MatchDetailBasePageListener(this));
        tabLayout.setupWithViewPager(viewPager);

        tabItems.clear();

        for (int i = 0; i < this.fragments.size(); i++) {
            // Labels come from tabs_match_detail by position, so that array needs at least five
            // entries.
            CustomTabItem tabItem = new CustomTabItem(getActivity(), tabs[i], ContextCompat.getColor(getActivity(), R.color.white), getResources().getColor(R.color.PRIMARY_COLOR), getResources().getColor(R.color.PRIMARY_COLOR), getResources().getColor(R.color.TAB_TEXT_BACKGROUND));
            tabItems.add(tabItem);
            tabLayout.getTabAt(i).setCustomView(tabItem);
        }

        tabLayout.addOnTabSelectedListener(new MatchDetailBaseTabListener(this));

        if (currentPage != -1) {
            viewPager.setCurrentItem(currentPage);
            tabItems.get(currentPage).select();
        } else {
            // With no saved page, the match-detail tab at index 2 opens.
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public final boolean isBackEnabled() {
        // While tab 1 is selected, the back decision goes to that page's handleBackPress. The cast
        // holds because index 1 is the ContentFragment added in onStart.
        if (tabLayout.getSelectedTabPosition() == 1) {
            ContentFragment f = (ContentFragment) fragments.get(1);

            return f.handleBackPress();

        } else {
            return super.isBackEnabled();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The current match is saved along with the page index.
        outState.putSerializable("BUNDLE_KEY_MATCH_DTO", matchDto);
        outState.putInt("bundle_current_page", currentPage);
        if (pagerAdapter != null) {
            pagerAdapter.saveState();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        pagerAdapter = null;
        currentPage = -1;
        rootView = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(MatchDetailBaseFragment.this);
        super.onDestroy();
    }

    public void onEvent(final MatchDetailEvent event) {
        matchDto = event.detail;
    }

    public void onEvent(ToggleEvent event) {

        // When enabled is true, the tab strip is hidden and swiping stops, so the current page
        // stays fixed; false brings both back.
        if (event.enabled) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setPagingEnabled(false);
        } else {

            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setPagingEnabled(true);
        }
    }

    @Override
    public final String getScreenName() {
        return "MatchDetail Base Fragment";
    }
}
