/*
 * Shows a week of daily match lists in a tabbed, looping view pager with seven pages. rangeOffsets
 * holds one day offset per page. When it is empty, loadMatchDays shows a loading layout and asks
 * matchLoader for the daily matches; when it is filled, the pager and seven custom tabs are built
 * from it. currentDatePos picks the tab to show, and it is saved and restored across recreation
 * together with rangeOffsets. The first load starts from onStart after a 150 ms delay.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.CustomTabItem;
import com.evtedor.wordcup.views.PersianTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DailyMatchDataListener;
import unnamed.DailyMatchDayShifter;
import unnamed.DailyMatchPageChangeListener;
import unnamed.DailyMatchPageListener;
import unnamed.DailyMatchPagerAdapter;
import unnamed.DailyMatchRefreshClickListener;
import unnamed.MatchApi;
import unnamed.DailyMatchTabListener;
import de.greenrobot.event.EventBus;
import unnamed.MessageHolder;
import unnamed.TitleHolder;
import unnamed.ViewPagerLoopListener;

public class DailyMatchListBaseFragment
        extends BaseContentFragment {

    /**
     * -1 means no tab is chosen, and selectCurrentTab then does nothing. It is reset to -1
     * whenever the view is destroyed.
     */
    public int currentDatePos = -1;
    /**
     * The pager adapter receives this same list object, so later additions to it show there too.
     * readBundle may replace the reference.
     */
    public ArrayList<Integer> rangeOffsets = new ArrayList<Integer>();
    public MatchApi matchLoader;
    private View rootView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RelativeLayout loadingLayout;
    private ProgressBar progressBar;
    private LinearLayout retryLayout;
    private PersianTextView messageText;
    private String title;
    private ArrayList<CustomTabItem> tabItems = new ArrayList<CustomTabItem>();
    private String[] dayTitles;
    private DailyMatchPagerAdapter pagerAdapter;
    private TabLayout.OnTabSelectedListener tabSelectedListener = new DailyMatchTabListener(this);

    public static int setCurrentDatePos(DailyMatchListBaseFragment fragment, int currentDatePos) {
        return (fragment.currentDatePos = currentDatePos);
    }
    
    public static ArrayList getTabItems(DailyMatchListBaseFragment fragment) {
        return fragment.tabItems;
    }

    public static void loadMatchDays(DailyMatchListBaseFragment fragment, List rangeOffsets) {
        fragment.loadMatchDays(rangeOffsets);

    }

    public static void refreshPager(DailyMatchListBaseFragment fragment) {
        fragment.setupViewPager();
    }
    
    public static LinearLayout getRetryLayout(DailyMatchListBaseFragment fragment) {
        return fragment.retryLayout;
    }

    public static ArrayList getRangeOffsets(DailyMatchListBaseFragment fragment) {
        return fragment.rangeOffsets;
    }

    public static DailyMatchListBaseFragment newInstance(Bundle args) {
        DailyMatchListBaseFragment fragment = new DailyMatchListBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.readBundle(savedInstanceState);
            // The day pages the saved state brought back are dropped: the pager makes its own.
            for (Fragment page : this.getChildFragmentManager().getFragments()) {
                // commitNowAllowingStateLoss removes each page at once, before any pager is built,
                // and does not throw if state has already been saved.
                this.getChildFragmentManager().beginTransaction().remove(page).commitNowAllowingStateLoss();
            }
        } else {
            this.rangeOffsets = new ArrayList<Integer>();
            this.currentDatePos = -1;
        }

        // setupViewPager and buildTabs index this array from 0 to 6, so the resource needs at
        // least seven entries.
        this.dayTitles = this.getResources().getStringArray(R.array.daily_match_day_titles);
        this.getAppComponent().inject(this);
        this.setHasOptionsMenu(false);
        this.helpEnabled = true;
        this.tabbedPage = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this);

        // onDestroyView clears rootView, so the layout is inflated again after each view
        // destruction.
        if (this.rootView == null) {
            View view = inflater.inflate(R.layout.fragment_daily_match_list_base, container, false);
            this.rootView = view;
            this.viewPager = (ViewPager)view.findViewById(R.id.daily_view_pager);
            this.tabLayout = (TabLayout)view.findViewById(R.id.daily_tabs);
            this.loadingLayout = (RelativeLayout) view.findViewById(R.id.daily_loading_layout);
            this.progressBar = (ProgressBar) view.findViewById(R.id.daily_progress);
            this.retryLayout = (LinearLayout) view.findViewById(R.id.daily_retry_layout);
            this.messageText = (PersianTextView) view.findViewById(R.id.daily_message);
            this.retryLayout.setOnClickListener(new DailyMatchRefreshClickListener(this, ((byte) 0)));
            this.loadingLayout.setVisibility(View.GONE);
        }

        return this.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.isAdded()) {
            // isAdded is checked when the task is posted, and setupViewPager checks it again when
            // it runs.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> DailyMatchListBaseFragment.this.showTabs(), ((long) 150));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // readBundle reads back the offsets and the position under these same keys.
        outState.putIntegerArrayList("bundle_range_offset", this.rangeOffsets);
        outState.putInt("bundle_current_date_pos", this.currentDatePos);
        outState.putString("FRAGMENT_TITLE", this.title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The pager's fragments are cleared and the position is reset, but rangeOffsets survive.
        // The next loadMatchDays therefore builds the pager without a new fetch.
        EventBus.getDefault().unregister(this);
        if (this.pagerAdapter != null) {
            this.pagerAdapter.clearFragments();
        }

        this.pagerAdapter = null;
        this.currentDatePos = -1;
        this.rootView = null;
        super.onDestroyView();
    }

    /**
     * A title in the arguments wins. Otherwise the last title received from a MessageHolder event
     * is used, which is null before any arrives.
     */
    @Override
    public final String getTitle() {
        String currentTitle = this.getArguments().getString("FRAGMENT_TITLE");
        if (TextUtils.isEmpty(currentTitle)) {
            currentTitle = this.title;
        }

        return currentTitle;
    }

    /**
     * Stores the message as the title and sends it on as a TitleHolder event.
     */
    public void onEvent(MessageHolder event) {
        this.title = event.message;
        EventBus.getDefault().post(new TitleHolder(this.title));
    }

    /**
     * Needs tabItems to be built and currentDatePos to be from 0 to 6, or get throws
     * IndexOutOfBoundsException.
     */
    private void selectCurrentTab() {
        if (this.currentDatePos != -1) {
            this.viewPager.setCurrentItem(this.currentDatePos);
            this.tabItems.get(this.currentDatePos).select();
        }
    }

    /**
     * With an empty range it shows the loading layout with its progress bar, hides retry and
     * requests day 0 from matchLoader. The reply goes to a DailyMatchDataListener that wraps a
     * DailyMatchPageListener. With a filled range it builds the pager at once.
     */
    public final void loadMatchDays(List<Integer> range) {
        if (range.size() == 0) {
            DailyMatchPageListener listener = new DailyMatchPageListener(this);
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.messageText.setText("");
            this.progressBar.setVisibility(View.VISIBLE);
            this.retryLayout.setVisibility(View.INVISIBLE);
            this.matchLoader.getDailyMatches(0, this.getClass().getSimpleName(),
                    new DailyMatchDataListener(this, listener));
        } else {
            this.setupViewPager();
        }
    }

    /**
     * The first call adds seven tabs, creates the adapter over rangeOffsets, keeps all seven pages
     * alive offscreen, installs the page listeners and links the tabs to the pager. Later calls
     * clear the old adapter's fragments and swap in a new adapter. Both paths then rebuild the
     * custom tab views, add the tab listener and select the saved tab.
     */
    private void setupViewPager() {
        if (!this.isAdded()) {
            return;
        }
        if (this.pagerAdapter == null) {
            for (int i = 0; i < 7; i++) {
                this.tabLayout.addTab(this.tabLayout.newTab());
            }

            this.pagerAdapter = new DailyMatchPagerAdapter(this.getChildFragmentManager(), this.dayTitles);
            this.pagerAdapter.pageOffsets = this.rangeOffsets;
            this.viewPager.setOffscreenPageLimit(7);
            // setOnPageChangeListener replaces any earlier listener of that kind, while
            // addOnPageChangeListener adds one, so both listeners receive page changes.
            this.viewPager.setOnPageChangeListener(
                    new ViewPagerLoopListener(this.viewPager,
                            new DailyMatchDayShifter(this)
                    )
            );
            this.viewPager.addOnPageChangeListener(new DailyMatchPageChangeListener(this));
            this.tabLayout.setupWithViewPager(this.viewPager);
            this.viewPager.setAdapter(this.pagerAdapter);

        } else {
            this.pagerAdapter.clearFragments();
            this.pagerAdapter = new DailyMatchPagerAdapter(this.getChildFragmentManager(), this.dayTitles);
            this.pagerAdapter.pageOffsets = this.rangeOffsets;
            this.viewPager.setAdapter(this.pagerAdapter);
        }

        this.buildTabs();
        this.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
        this.selectCurrentTab();
    }

    /**
     * Replaces tabItems with seven new CustomTabItems, one per day title, and sets each as the
     * custom view of the tab at the same index. The tab layout must already hold seven tabs.
     */
    private void buildTabs() {
        this.tabItems.clear();
        for (int i = 0; i< 7; i++) {
            CustomTabItem item = new CustomTabItem(
                    this.getActivity(),
                    this.dayTitles[i],
                    ContextCompat.getColor(this.getActivity(), R.color.white),
                    this.getResources().getColor(R.color.PRIMARY_COLOR),
                    this.getResources().getColor(R.color.PRIMARY_COLOR),
                    this.getResources().getColor(R.color.TAB_TEXT_BACKGROUND)
            );
            this.tabItems.add(item);
            this.tabLayout.getTabAt(i).setCustomView(item);
        }

    }

     private void showTabs() {
         this.tabLayout.setVisibility(View.VISIBLE);
         this.loadMatchDays(this.rangeOffsets);
     }

    /**
     * If the offsets key is missing, both fields keep their current values, because the position
     * is taken only together with the offsets.
     */
    private void readBundle(Bundle bundle) {
        ArrayList<Integer> intArray = bundle.getIntegerArrayList("bundle_range_offset");
        int currentDatePos = bundle.getInt("bundle_current_date_pos");
        if (intArray != null) {
            this.rangeOffsets = intArray;
            this.currentDatePos = currentDatePos;
        }
    }

    /**
     * Inserts seven descending offsets at the front: for dayDiff 3 the list becomes 3, 2, 1, 0,
     * -1, -2, -3. add(i, value) inserts rather than replaces, so on a filled list the new values
     * go in front of the old ones.
     */
    public static void fillRangeOffsets(DailyMatchListBaseFragment fragment, int dayDiff) {
        int i = 0;
        while (i < 7) {
            fragment.rangeOffsets.add(i, dayDiff - i);
            i++;
        }
    }

    /**
     * Hides the whole loading layout, together with its progress bar and retry area.
     */
    public static void hideLoading(DailyMatchListBaseFragment fragment) {
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.retryLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the loading layout with a connection error message and the retry layout; the retry
     * layout's click listener was set in onCreateView.
     */
    public static void showEmptyState(DailyMatchListBaseFragment fragment) {
        fragment.loadingLayout.setVisibility(View.VISIBLE);
        fragment.messageText.setText(fragment.getResources().getString(R.string.connection_error_retry));
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final String getScreenName() {
        return "MatchDetail Base Fragment";
    }
}
