/*
 * Puts four pages in a pager with tabs. The pages are created in a fixed order, paired by index
 * with the titles from the string array, and each tab is given a custom view. tabItems keeps those
 * views, and getTabItems lets the tab listener, which is built with this fragment, reach them.
 * Each onCreateView call builds the page list and the tab views again from scratch.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.ui.StoppableViewPager;

import java.util.ArrayList;

import unnamed.TabPagerAdapter;
import unnamed.VideoTabListener;

/**
 * Video page with its tabs: search, showcase, daily videos and categories. Tab titles come from
 * R.array.browser_tabs, which must hold at least as many entries as there are fragments.
 */
public class VideoBaseContentFragment extends BaseContentFragment {

    // Fields
    private ArrayList<CustomTabItem> tabItems = new ArrayList<>();
    private TabLayout tabLayout;
    private StoppableViewPager viewPager;
    /**
     * The order of this list is the tab order: 0 search, 1 home, 2 daily, 3 categories.
     */
    private ArrayList<Fragment> fragments;

    public static ArrayList getTabItems(VideoBaseContentFragment fragment) {
        return fragment.tabItems;
    }

    public static VideoBaseContentFragment newInstance(Bundle bundle) {
        VideoBaseContentFragment fragment = new VideoBaseContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.product_name_web_video);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpEnabled = true;
        backEnabled = false;
        // Makes the framework call this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
        tabbedPage = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_base, container, false);

        String[] tabList = getResources().getStringArray(R.array.browser_tabs);
        fragments = new ArrayList<Fragment>();

        viewPager = (StoppableViewPager) view.findViewById(R.id.pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setVisibility(View.VISIBLE);

        // Add Items
        fragments.add(new SearchTabFragment());
        fragments.add(new HomeContentFragment());
        fragments.add(VideoDailyContentFragment.newInstance(new Bundle()));
        fragments.add(VideoDedicatedListContentFragment.newInstance(new Bundle()));

        for (int i = 0; i < fragments.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        // Create an adapter that knows which fragment should be shown on each page
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), tabList, fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager fills the tabs from the adapter's pages, so it has to run before
        // setupTabs calls getTabAt.
        tabLayout.setupWithViewPager(viewPager);

        // Clearing first stops a rebuilt view from appending a second set of custom views.
        tabItems.clear();
        setupTabs(tabList);

        tabLayout.addOnTabSelectedListener(new VideoTabListener(this));

        // The pager opens on the last tab, the categories.
        viewPager.setCurrentItem(fragments.size() - 1);

        return view;
    }

    /**
     * For each page index i, a CustomTabItem is built with title tabList[i] and four colors; the
     * first color comes through ContextCompat and the other three through getResources().getColor.
     */
    private void setupTabs(String[] tabList) {

        for (int i = 0; i < fragments.size(); i++) {
            CustomTabItem tabItem = new CustomTabItem(getActivity(), tabList[i],
                    ContextCompat.getColor(getActivity(), R.color.dashboard_menu_item), getResources().getColor(R.color.colorPrimary),
                    getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));

            tabItems.add(tabItem);
            tabLayout.getTabAt(i).setCustomView(tabItem);
        }
    }

    @Override
    public final String getScreenName() {
        return "Video Base Fragment";
    }

}
