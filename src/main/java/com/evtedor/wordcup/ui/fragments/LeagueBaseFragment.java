/*
 * Shows one league as swipeable tabs. onCreateView inflates the layout and reads leagueId and
 * leagueName from the arguments. onStart then builds top-scorer, match-list and optional table
 * child fragments that share one argument bundle, hands them to a TabPagerAdapter, and links the
 * pager to the TabLayout with custom tab views. The open page is kept in currentPage, where -1
 * means unset. It is saved with the instance state and reset when the view is destroyed. The page
 * and tab listeners are built with this fragment, and the static accessors let code outside the
 * class read and change currentPage and the tab items.
 */
package com.evtedor.wordcup.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.StoppableViewPager;
import com.evtedor.wordcup.ui.recycler.fragment.LeagueTableRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.MatchListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.TopScorerRecyclerListFragment;

import java.util.ArrayList;

import unnamed.LeagueBaseFragmentPageListener;
import unnamed.LeagueBaseFragmentTabListener;
import unnamed.TabPagerAdapter;

public class LeagueBaseFragment extends BaseContentFragment {

    private TabLayout tabLayout;
    private StoppableViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private View rootView;
    private String leagueId;
    private String leagueName;
    /**
     * Index of the page to reopen, or -1 when none is recorded and onStart should choose the
     * default page.
     */
    private int currentPage;
    /**
     * Custom tab views in page order, rebuilt by setupTabs; entry i belongs to fragments.get(i).
     */
    private ArrayList<CustomTabItem> tabItems = new ArrayList<>();

    /**
     * Gives code outside this class write access to currentPage; the value passed in is returned
     * unchanged.
     */
    public static int setCurrentPage(LeagueBaseFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
        return currentPage;
    }

    public static ArrayList getTabItems(LeagueBaseFragment fragment) {
        return fragment.tabItems;
    }

    public static LeagueBaseFragment newInstance(final Bundle bundle) {
        final LeagueBaseFragment f = new LeagueBaseFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public final String getTitle() {
        if(leagueName != null){
            return leagueName;
        }
        // Before onCreateView has read the arguments, or when they carry no league name, the title
        // falls back to this string resource.
        return this.getResources().getString(R.string.scorers_tab_title);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance reopens the page it saved; a fresh one starts at -1 so that onStart
        // falls through to the default page.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("bundle_current_page");
        } else {
            currentPage = -1;
        }

        backEnabled = true;
        setHasOptionsMenu(true);
        tabbedPage = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.league_base_layout, container, false);

        final Bundle bundle = getArguments();
        if(bundle != null) {
            // Both values are read back with getSerializable and cast to String; a missing key
            // leaves the field null.
            leagueId = (String) bundle.getSerializable("leagueId");
            leagueName = (String) bundle.getSerializable("leagueName");
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        final View rootView = this.rootView;

        final Resources res = getResources();

        // Labels are matched to fragments by position, so this array needs at least as many
        // entries as there are pages, in the order scorers, matches, table.
        final String[] tabs = res.getStringArray(R.array.tabs_league);

        fragments = new ArrayList<>();
        viewPager = (StoppableViewPager) rootView.findViewById(R.id.view_pager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.coin_tabs);
        tabLayout.setVisibility(View.VISIBLE);

        final ArrayList<Fragment> fragments = this.fragments;

        // One bundle is shared by every child fragment: the normal match-list type plus the league
        // id read in onCreateView.
        final Bundle bundle = new Bundle();
        bundle.putString(MatchListFragment.matchTypeKeyName,
                MatchListFragment.matchTypeNormal);
        bundle.putString("leagueId", leagueId);

        boolean hasTable = getArguments().getBoolean("hasTable");

        final Fragment scorersFragment = TopScorerRecyclerListFragment.newInstance(bundle);
        final Fragment tableFragment = LeagueTableRecyclerListFragment.newInstance(bundle);
        final Fragment matchListFragment = MatchListFragment.newInstance(bundle);

        fragments.add(scorersFragment);
        fragments.add(matchListFragment);

        // The table page goes last and only when the arguments set hasTable, so there are two or
        // three pages.
        if(hasTable) {
            fragments.add(tableFragment);
        }

        for (int i = 0; i < fragments.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabs, fragments);
        // With at most three pages, a limit of 3 keeps every page alive while it is off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new LeagueBaseFragmentPageListener(this));
        tabLayout.setupWithViewPager(viewPager);

        // Runs after setupWithViewPager so that getTabAt(i) returns the tabs linked to the pager.
        setupTabs(tabs);

        tabLayout.addOnTabSelectedListener(new LeagueBaseFragmentTabListener(this));

        // Without a saved page the last page opens: index 2, the table, when hasTable is true,
        // otherwise index 1, the match list.
        if (currentPage != -1) {
            viewPager.setCurrentItem(currentPage);
            tabItems.get(currentPage).select();
        } else {
            viewPager.setCurrentItem(fragments.size() - 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("bundle_current_page", currentPage);
        // pagerAdapter is null once onDestroyView has run, hence the check.
        if (pagerAdapter != null) {
            pagerAdapter.saveState();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        pagerAdapter = null;
        // Clearing currentPage here means a view created again later opens on the default page,
        // not the last one shown.
        currentPage = -1;
        rootView = null;
        super.onDestroyView();
    }

    private void setupTabs(final String[] tabs) {

        tabItems.clear();

        for (int i = 0; i < fragments.size(); i++) {
            CustomTabItem tabItem = new CustomTabItem(getActivity(), tabs[i], ContextCompat.getColor(getActivity(), R.color.white), getResources().getColor(R.color.PRIMARY_COLOR), getResources().getColor(R.color.PRIMARY_COLOR), getResources().getColor(R.color.TAB_TEXT_BACKGROUND));
            tabItems.add(tabItem);
            tabLayout.getTabAt(i).setCustomView(tabItem);
        }
    }

    @Override
    public final String getScreenName() {
        return "League Base Fragment";
    }
}
