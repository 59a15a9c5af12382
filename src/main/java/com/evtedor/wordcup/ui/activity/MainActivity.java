/*
 * Hosts one content container and a five-tab bottom bar, swapping fragments in the container and
 * reshaping the toolbar for whichever content fragment is shown. onCreate injects the services,
 * registers with the EventBus, builds the tabs and picks the welcome flow or the main tabs from
 * the session. After that, most navigation arrives as EventBus events whose onEvent handlers
 * choose a fragment, and tab taps arrive through onTabSelected. Every visible change goes through
 * navigateTo and ends in updateToolbar, which reads flags from the current BaseContentFragment.
 * currentTab and currentFragment are shared by tab selection, back handling and saved-state
 * restore, so they must change together.
 */
package com.evtedor.wordcup.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evtedor.wordcup.R;
import com.evtedor.wordcup.core.WordcupApplication;
import com.evtedor.wordcup.ui.FlingScrollingViewBehavior;
import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigation;
import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigationBehavior;
import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;
import com.evtedor.wordcup.ui.fragments.ActivationFragment;
import com.evtedor.wordcup.ui.fragments.BaseContentFragment;
import com.evtedor.wordcup.ui.fragments.BaseWelcomeScreenFragment;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;
import com.evtedor.wordcup.ui.fragments.FavoriteCompetitionSelectionFragment;
import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;
import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;
import com.evtedor.wordcup.ui.fragments.ForgotPasswordFragment;
import com.evtedor.wordcup.ui.fragments.HomeFragment;
import com.evtedor.wordcup.ui.fragments.LeagueListContentFragment;
import com.evtedor.wordcup.ui.fragments.LoginFragment;
import com.evtedor.wordcup.ui.fragments.MatchesContentFragment;
import com.evtedor.wordcup.ui.fragments.NewsBaseContentFragment;
import com.evtedor.wordcup.ui.fragments.ProfileFragment;
import com.evtedor.wordcup.ui.fragments.RegistrationFragment;
import com.evtedor.wordcup.ui.fragments.ResetPasswordFragment;
import com.evtedor.wordcup.ui.fragments.SetPasswordFragment;
import com.evtedor.wordcup.ui.fragments.VideoBaseContentFragment;
import com.evtedor.wordcup.ui.fragments.WebViewFragment;
import com.evtedor.wordcup.ui.recycler.fragment.MatchListFragment;
import com.evtedor.wordcup.views.PersianTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserSession;
import unnamed.ProfileCallback;
import unnamed.FlagEvent;
import unnamed.AnalyticsTracker;
import unnamed.BillingService;
import unnamed.FragmentNavigator;
import unnamed.PreferencesHolder;
import unnamed.AppPreferences;
import unnamed.GeneralApi;
import unnamed.HelpClickListener;
import unnamed.BackPressClickListener;
import unnamed.PurchaseLoadingListener;
import unnamed.PurchaseBillingListener;
import unnamed.PurchaseVerificationListener;
import unnamed.PurchaseConsumeListener;
import unnamed.ToolbarController;
import unnamed.MenuLabel;
import unnamed.DialogButtonEvent;
import unnamed.DialogResult;
import unnamed.EventArgs;
import unnamed.NavigationTargets;
import unnamed.LoginRequiredEvent;
import unnamed.PurchaseQueryCallback;
import com.android.billingclient.util.Purchase;
import unnamed.PasswordChangedEvent;
import unnamed.TitleHolder;
import unnamed.ShowBottomNavigationEvent;
import unnamed.SelectHomeTabEvent;
import unnamed.ToggleEvent;
import unnamed.TextInputCallback;
import unnamed.ContentRepository;
import unnamed.ResultEvent;
import unnamed.PurchaseRequestEvent;
import unnamed.FullscreenEvent;
import unnamed.DeviceIdentifier;
import unnamed.LoginResponse;
import de.greenrobot.event.EventBus;
import unnamed.ToastConfigHolder;
import unnamed.TabSelectionListener;

/**
 * Serves content fragments as their toolbar controller and the bottom bar as its tab listener. The
 * static helpers near the end let outside callers run its private navigation methods on a given
 * instance.
 */
public class MainActivity extends BaseContentActivity implements ToolbarController, TextInputCallback, TabSelectionListener {

    /**
     * These public service fields are set by the inject call at the start of onCreate, and the
     * rest of onCreate reads them right after it, so that call must stay first.
     */
    public UserSession session;
    public PreferencesHolder preferencesHolder;
    public AppPreferences appPreferences;
    public DeviceIdentifier deviceIdentifier;
    public GeneralApi generalApi;
    public AnalyticsTracker analyticsTracker;
    public BillingService billingService;
    public ContentRepository contentRepository;
    private Toolbar toolbar;
    private View backButton;
    private View helpButton;
    /**
     * Index of the selected tab, 0 to 4 in the order labels are added in onCreate (0 home, 1
     * leagues, 2 matches, 3 videos, 4 news). It starts at 2, the same tab showMainTabs opens, and
     * it is saved under tab_id.
     */
    private int currentTab = 2;
    /**
     * The fragment the tab logic treats as shown. Before it is replaced, it is handed to
     * pushFragment together with currentTab.
     */
    private Fragment currentFragment;
    private AppBarLayout appBarLayout;
    private BottomNavigation bottomNavigation;
    private FlingScrollingViewBehavior flingBehavior;
    /**
     * The container and toolbar layout params are kept so updateToolbar can change height, scroll
     * flags and behavior on the same objects the views use.
     */
    private CoordinatorLayout.LayoutParams contentParams;
    private AppBarLayout.LayoutParams toolbarParams;
    /**
     * Set by the login-finish paths. While a content fragment is shown, it makes showMainTabs
     * replace that fragment with a fresh matches tab instead of keeping it.
     */
    private boolean loginRequested = false;
    private CoordinatorLayout coordinatorLayout;
    private View.OnClickListener helpClickListener = new HelpClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection must come before the first read of session, appPreferences, billingService and
        // the other injected fields below.
        getAppComponent().inject(this);
        // Registering here and unregistering in onDestroy ties every onEvent handler in this class
        // to this instance's lifetime.
        EventBus.getDefault().register(this);

        toolbar = findViewById(R.id.toolbar);
        // The back and help buttons live inside the toolbar, so onEnabledChanged and
        // onVisibleChanged only toggle their visibility.
        backButton = toolbar.findViewById(R.id.back_button);
        helpButton = toolbar.findViewById(R.id.help_button);

        backButton.setOnClickListener(new BackPressClickListener(this));
        helpButton.setOnClickListener(helpClickListener);

        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.root_wrapper);
        // The cast requires the layout to give the app bar a FlingScrollingViewBehavior;
        // updateToolbar later uses it to collapse the bar.
        flingBehavior = (FlingScrollingViewBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        toolbarParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        contentParams = (CoordinatorLayout.LayoutParams) ((FrameLayout) findViewById(R.id.main_fragment_container)).getLayoutParams();

        bottomNavigation = (BottomNavigation) findViewById(R.id.bottomNavigation);
        // Label order fixes the tab indices used by createFragment, currentTab and every
        // setCurrentItem call, so adding or reordering a label shifts them all.
        List<MenuLabel> menuLabels = new ArrayList<>();
        menuLabels.add(new MenuLabel(getResources().getString(R.string.label_home), R.drawable.ab_home));
        menuLabels.add(new MenuLabel(getResources().getString(R.string.label_leagues), R.drawable.ab_leagues));
        menuLabels.add(new MenuLabel(getResources().getString(R.string.label_matches), R.drawable.ab_matches));
        menuLabels.add(new MenuLabel(getResources().getString(R.string.label_videos), R.drawable.ab_videos));
        menuLabels.add(new MenuLabel(getResources().getString(R.string.label_news), R.drawable.ab_news));
        this.bottomNavigation.menuItems.addAll(menuLabels);
        // refreshMenu runs after menuItems is filled so the bar builds its items from the labels
        // added just above.
        this.bottomNavigation.refreshMenu();
        this.bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.bb_bottom_navigation_background));
        // From here on, a tap on a new tab reaches onTabSelected and a tap on the selected tab
        // reaches onTabReselected.
        this.bottomNavigation.setOnTabSelectedListener(this);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("value", "1");
        // This fixed analytics event with value 1 is logged on every creation of the activity,
        // including recreation after a configuration change.
        mFirebaseAnalytics.logEvent("tap_sell", bundle);

        // Without a session the welcome screen opens and the tab bar is hidden; a logged-in user
        // goes straight to the tabs.
        if (!session.isLoggedIn()) {
            showWelcomeScreen();
        } else {
            showMainTabs();
        }

        // Billing is set up on every create and disposed in onDestroy, so each setup belongs to
        // one activity instance.
        this.billingService.startSetup(this, new PurchaseBillingListener(this));

        // Registration runs only while the serial-sent flag is false and the device hash is
        // non-empty; this method never sets that flag itself.
        if (!appPreferences.getBoolean(AppPreferences.serialNumberSentKey)) {
            final String deviceSerialNumber = deviceIdentifier.getDeviceHash();
            if (!TextUtils.isEmpty(deviceSerialNumber)) {
                final PurchaseLoadingListener callback = new PurchaseLoadingListener(this);
                generalApi.registerDevice(deviceSerialNumber, "RBapp2", this.getClass().getSimpleName(), callback);
            }
        }
        // Logs the install event at most once; see trackOnce for the key and the stored flag.
        trackOnce("install");
        // A separate once-only flag is stored under originKey itself. The event name appends a
        // fixed dotted string with its dots replaced by underscores, so the name holds only
        // letters, digits and underscores.
        if (!appPreferences.getBoolean(AppPreferences.originKey)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString(AppPreferences.originKey, "1.2.1318".replace(".", "_"));
            analyticsTracker.logEvent(AppPreferences.originKey + "1.2.1318".replace(".", "_"), bundle1);
            appPreferences.setBoolean(AppPreferences.originKey, true);
        }

        // The activity is attached to the shared ToastConfigHolder instance, and onNewIntent later
        // hands intents to that same instance.
        ToastConfigHolder.instance.attach(this);
        FirebaseMessaging.getInstance().subscribeToTopic("instaledUsers");

    }

    @Override
    public void onDestroy() {
        // Billing is disposed before super.onDestroy, and the EventBus registration is dropped
        // only after it.
        this.billingService.dispose();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab index is saved here. The fragment is read back from the container in
        // onRestoreInstanceState.
        outState.putInt("tab_id", currentTab);
        outState.putBoolean("BUNDLE_KEY_IS_SAVED_INSTANCE", true);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // currentFragment is taken from the container because the field itself is not saved. The
        // bar is then synced to the saved tab with the same false flag that onBackPressed passes.
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        currentTab = savedInstanceState.getInt("tab_id");
        if (bottomNavigation != null) {
            bottomNavigation.setCurrentItem(currentTab, false);
        }
    }

    @Override
    public final void setActionBarColor(final int color) {
        // setBackground exists from API 16, so older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            toolbar.setBackground(new ColorDrawable(color));
        } else {
            toolbar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    @Override
    public final void setTitle(String title) {
        // The Toolbar's own title is blanked and the text is written to the title_text view
        // instead. A null or empty title clears that view; any other title is given the Persian
        // font span and the heading-size span over its whole length.
        toolbar.setTitle("");
        if (TextUtils.isEmpty(title)) {
            ((PersianTextView) toolbar.findViewById(R.id.title_text)).setText("");
        } else {
            final SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(fontManager.getPersianSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_heading_content)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((PersianTextView) toolbar.findViewById(R.id.title_text)).setText(spannableString);
        }
    }

    @Override
    public final void setTitleColor(final int color) {
        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);
    }

    @Override
    public final void onEnabledChanged(boolean backEnabled) {
        // A hidden back button is INVISIBLE and keeps its space in the toolbar, while the help
        // button below uses GONE and gives its space up.
        if (backEnabled) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onVisibleChanged(boolean helpEnabled) {
        if (helpEnabled) {
            helpButton.setVisibility(View.VISIBLE);
        } else {
            helpButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Back is handled only when a content fragment is found and reports back enabled. With no
        // fragment or a false flag, the press is consumed without popping or finishing.
        final BaseContentFragment fragment = FragmentNavigator.findContentFragment(this);
        final Boolean backEnabled = fragment != null ? fragment.isBackEnabled() : null;
        if (fragment != null && backEnabled != null && backEnabled) {
            // With entries in backStack, the top pair gives the tab index and the fragment to
            // return to. The bar, currentTab and currentFragment are updated together before the
            // fragment is shown, so all three agree.
            if (!backStack.isEmpty()) {
                // tab fragment.

                // replace the current fragment with the parent fragment.
                final Pair<Integer, Fragment> pair = getTopEntry();
                int index = pair.first;
                final Fragment parentFragment = pair.second;

                currentTab = index;
                bottomNavigation.setCurrentItem(index, false);
                currentFragment = parentFragment;

                navigateTo(currentFragment);
                updateToolbar();
            } else {
                // some other fragment.
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Launcher intents (ACTION_MAIN) leave the current screen unchanged.
        if (Intent.ACTION_MAIN.equalsIgnoreCase(intent.getAction())) {
            return;
        }

        // The URI host picks the screen and is compared without regard to case. For example, host
        // contentSerie with contentSerieId=42 gives ContentFragment.newInstance(null, 42, -1, -1),
        // and host link with a url parameter opens the web view. Integer.parseInt throws
        // NumberFormatException for a non-numeric id.
        Fragment fragment = null;
        Uri externalURI = intent.getData();
        if (externalURI != null) {
            String type = intent.getData().getHost();
            if (!TextUtils.isEmpty(type)) {

                if (type.equalsIgnoreCase("contentSerie")) {
                    String contentSerieId = intent.getData().getQueryParameter("contentSerieId");
                    if (!TextUtils.isEmpty(contentSerieId)) {
                        fragment = ContentFragment.newInstance(null, Integer.parseInt(contentSerieId), -1, -1);
                    }
                } else if (type.equalsIgnoreCase("link")) {
                    String url = intent.getData().getQueryParameter("url");
                    if (!TextUtils.isEmpty(url)) {
                        fragment = WebViewFragment.newInstance(url);
                    }
                } else if (type.equalsIgnoreCase("main")) {

                } else if (type.equalsIgnoreCase("inbox")) {

                } else if (type.equalsIgnoreCase("list")) {

                }
            }
        }

        // Any intent that produced no fragment falls back to showMainTabs: no data, an empty host,
        // a missing parameter, or the main, inbox, list and unknown hosts.
        if (fragment == null) {
            showMainTabs();
        } else {
            showFragment(fragment);
        }

        // The intent is handed to ToastConfigHolder after navigation on every branch except
        // ACTION_MAIN.
        ToastConfigHolder.instance.handleIntent(intent);
    }

    @Override
    public final void onTabSelected(int tabId) {
        // The outgoing fragment is pushed under the tab it belonged to before currentTab changes.
        // Pushing after the assignment would file it under the new tab.
        if (currentFragment != null) {
            pushFragment(currentTab, currentFragment);
        }

        currentTab = tabId;
        // getFragment is tried first for the new tab; createFragment builds a fresh one only when
        // it returns null.
        currentFragment = getFragment(currentTab);

        if (currentFragment == null) {
            currentFragment = createFragment(currentTab);
        }
        navigateTo(currentFragment);

        // Tab 0 also runs showCurrentTab. If login state changed since the stored fragment was
        // made, that swaps between HomeFragment and the guest LoginFragment.
        if (tabId == 0) {
            showCurrentTab();
        }
        updateToolbar();
    }

    @Override
    public final void onTabReselected() {
        showCurrentTab();
    }

    @Override
    public final void onTabChanged() {
        updateToolbar();
    }

    public final void showFragment(Fragment f) {
        // Entry point for putting a screen over the current tab: replaceFragment pushes the old
        // fragment first, then the toolbar is refitted to the new one.
        replaceFragment(f);
        updateToolbar();
    }

    private void replaceFragment(Fragment f) {
        if (currentFragment != null) {
            pushFragment(currentTab, currentFragment);
        }

        currentFragment = f;
        navigateTo(currentFragment);
    }

    private void showBottomNavigation() {
        if (bottomNavigation == null) {
            return;
        }
        // With a behavior attached, the bar is animated to offset 0 only when the behavior's
        // visible flag is true, and that flag is cleared. Without a behavior, the view slides back
        // to translationY 0 over 300 ms. Both paths clear hidden.
        final BottomNavigation navigation = bottomNavigation;
        if (navigation.behavior != null) {
            final BottomNavigationBehavior behavior = navigation.behavior;
            if (behavior.visible) {
                behavior.visible = false;
                behavior.animateChildTo(navigation, 0, true, true);
            }
        } else {
            ViewCompat.animate(navigation).translationY(0f).setInterpolator(new LinearOutSlowInInterpolator()).setDuration(300L).start();
        }
        navigation.hidden = false;
    }

    private void hideBottomNavigation() {
        if (bottomNavigation == null) {
            return;
        }
        final BottomNavigation navigation = bottomNavigation;
        // With a behavior, showChild gets navigationHeight and nothing else changes. Inside a
        // CoordinatorLayout without a behavior, only hidden and pendingHide are set and no
        // animation starts here. Otherwise the view slides down by navigationHeight over 300 ms.
        if (navigation.behavior != null) {
            navigation.behavior.showChild(navigation, navigation.navigationHeight, true);
            return;
        }
        if (navigation.getParent() instanceof CoordinatorLayout) {
            navigation.hidden = true;
            navigation.pendingHide = true;
            return;
        }
        ViewCompat.animate(navigation).translationY((float) navigation.navigationHeight).setInterpolator(new LinearOutSlowInInterpolator()).setDuration(300L).start();
    }

    public void onEvent(FullscreenEvent e) {
        // Entering fullscreen hides the tab bar, collapses the app bar, posts ToggleEvent(true)
        // and removes the toolbar from layout. Leaving fullscreen reverses each step in the same
        // order.
        if (e.fullscreen) {
            hideBottomNavigation();
            appBarLayout.setExpanded(false);
            postFullscreen(true);
            toolbar.setVisibility(View.GONE);
        } else {
            showBottomNavigation();
            appBarLayout.setExpanded(true);
            postFullscreen(false);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void onEvent(TitleHolder e) {
        // The Toolbar title is set first, but setTitle blanks it again and writes the styled text
        // into title_text, so only that view shows the title.
        toolbar.setTitle(e.title);
        setTitle(e.title);
    }

    public void onEvent(ShowBottomNavigationEvent e) {
        showBottomNavigation();
    }

    public void onEvent(SelectHomeTabEvent e) {
        // Selects the home tab with the true flag, unlike the false passed when code restores or
        // syncs a tab.
        bottomNavigation.setCurrentItem(0, true);
    }

    public void onEvent(PasswordChangedEvent event) {
        // After a password change, the tab is re-resolved only when the home tab is current and
        // backStack is non-empty.
        if (!backStack.isEmpty() && currentTab == 0) {
            showCurrentTab();
        }
    }

    public final void trackOnce(String key) {
        // The key gets originKey and an underscore as a prefix, so install becomes
        // originKey_install. The stored boolean lets the analytics event and the Answers event
        // fire only while that preference is still false.
        key = AppPreferences.originKey + "_" + key;
        if (!appPreferences.getBoolean(key)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString(key, "version_" + "1.2.1318".replace(".", "_"));
            analyticsTracker.logEvent(key, bundle1);
            appPreferences.setBoolean(key, true);
            logCustomEvent(key);
        }
    }

    private static void postFullscreen(boolean b) {
        // Other EventBus subscribers learn the fullscreen state through ToggleEvent; this class
        // only posts it.
        EventBus.getDefault().post(new ToggleEvent(b));
    }

    private void registerPushToken() {
        // The token is sent only while fireBaseTokenSent is false and getToken returns non-null.
        // With no token yet, nothing is sent, and a later showMainTabs call tries again.
        if (!session.fireBaseTokenSent) {
            final String token = FirebaseInstanceId.getInstance().getToken();
            if (token != null) {
                session.requestVerify(token, this.getClass().getSimpleName());
            }
        }
    }

    private void handleLoginResult() {
        // Coming from the home tab with entries in backStack, the home tab is re-resolved in
        // place. Otherwise the back stack is popped to the LoginFragment entry, and loginRequested
        // makes showMainTabs open a fresh matches tab.
        if (!backStack.isEmpty() && currentTab == 0) {
            bottomNavigation.setVisibility(View.VISIBLE);
            showCurrentTab();
        } else {
            FragmentNavigator.popBackStackTo(this, "LoginFragment");
            loginRequested = true;
            showMainTabs();
        }
    }

    private void showMainTabs() {
        // show all tabs as normal.
        bottomNavigation.setVisibility(View.VISIBLE);
        // Opens the matches tab (index 2) when the container is empty, or when a content fragment
        // is shown and loginRequested is set. Otherwise the shown screen stays, for example when
        // the activity is recreated with its fragment.
        if (((FragmentNavigator.findContentFragment(this) != null) && loginRequested) ||
                (getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) == null)) {
            bottomNavigation.setCurrentItem(2, false);
            currentTab = 2;
            showFragment(createFragment(currentTab));
        }
        // Push-token registration and screen tracking run on every call, even when no fragment is
        // replaced.
        registerPushToken();
        trackScreen();
    }

    private void trackScreen() {
        session.requestBy(getClass().getSimpleName());
    }

    private void showFavoriteCompetitions() {
        // hide bottom nav bar.
        bottomNavigation.setVisibility(View.GONE);

        // finally show the selection fragment.
        final FavoriteCompetitionSelectionFragment f = FavoriteCompetitionSelectionFragment.newInstance(new Bundle());
        // The selection fragment is shown directly through FragmentNavigator with false, the same
        // flag navigateTo uses, without touching currentFragment.
        FragmentNavigator.showContentFragment(this, f, false);
        updateToolbar();
    }

    private void showWelcomeScreen() {
        bottomNavigation.setVisibility(View.GONE);
        // Like showFavoriteCompetitions, this bypasses currentFragment and pushFragment, so tab
        // state stays as it was.
        FragmentNavigator.showContentFragment(this, BaseWelcomeScreenFragment.newInstance(), false);
        updateToolbar();
    }

    private Fragment createFragment(int tabId) {
        // Builds a new root fragment for a tab index. Tab 0 depends on the session: HomeFragment
        // when logged in, a guest LoginFragment otherwise. Indices outside 0 to 4 return null.
        switch (tabId) {
            case 0:
                return session.isLoggedIn() ? HomeFragment.newInstance(new Bundle()) : LoginFragment.newGuestInstance();
            case 1:
                return LeagueListContentFragment.newInstance(new Bundle());
            case 2:
                return DailyMatchListBaseFragment.newInstance(new Bundle());
            case 3:
                return VideoBaseContentFragment.newInstance(new Bundle());
            case 4:
                return NewsBaseContentFragment.newInstance(new Bundle());
            default:
                return null;
        }
    }

    private void showCurrentTab() {
        // Classes are compared, not instances. For example, on tab 0 right after login,
        // currentFragment is a LoginFragment while createFragment gives a HomeFragment, so the
        // root is swapped. restoreFragment's result is used only if its class matches the fresh
        // one. currentFragment must be non-null here.
        Fragment f  = createFragment(currentTab);
        if (currentFragment.getClass() != f.getClass()) {
            final Fragment temp = restoreFragment(currentTab);
            f = temp != null && temp.getClass() == f.getClass() ? temp : f;
            currentFragment = f;

            // Replace the root fragment.
            navigateTo(f);
        }

        updateToolbar();
    }

    private void updateToolbar() {
        // All toolbar and layout state comes from the content fragment found in the container; if
        // none is found, nothing changes.
        final BaseContentFragment fragment = FragmentNavigator.findContentFragment(this);

        if (fragment != null) {
            toolbarParams.height = fragment.getActionBarHeight();

            if (fragment.bottomNavVisible) {
                showBottomNavigation();
            } else {
                hideBottomNavigation();
            }

            // Elevation is set only on API 21 and up: 0 for tabbed, scrolling or search pages, 8
            // for all others.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fragment.tabbedPage || fragment.scrollEnabled || fragment.searchEnabled) {
                    appBarLayout.setElevation(0f);
                    toolbar.setElevation(0f);
                } else {
                    appBarLayout.setElevation(8f);
                    toolbar.setElevation(8f);
                }
            }

            // Scroll-enabled pages get a transparent title and a bar color of 0 (fully
            // transparent). They also get no toolbar scroll flags and no content behavior, so the
            // content is not placed below the app bar.
            if (fragment.scrollEnabled) {
                setTitleColor(getResources().getColor(android.R.color.transparent));
                setActionBarColor(0);

                if (toolbarParams != null) {
                    toolbarParams.setScrollFlags(0);
                }

                if (contentParams != null) {
                    contentParams.setBehavior(null);
                }
            } else {
                setActionBarColor(getResources().getColor(R.color.colorPrimary));

                // Tabbed pages let the toolbar scroll away and come back on any downward scroll.
                // Other pages call flingBehavior.collapseAppBar and clear the scroll flags.
                if (fragment.tabbedPage) {
                    if (toolbarParams != null) {
                        toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                    }
                } else {
                    flingBehavior.collapseAppBar(coordinatorLayout, appBarLayout);

                    if (toolbarParams != null) {
                        toolbarParams.setScrollFlags(0);
                    }
                }

                if (contentParams != null) {
                    // ScrollingViewBehavior places the content beneath the app bar. When the
                    // fragment hides the action bar, the behavior is removed and the bar becomes
                    // GONE, so the content starts at the top.
                    if (!fragment.actionBarHidden) {
                        contentParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                        appBarLayout.setVisibility(View.VISIBLE);
                    } else {
                        contentParams.setBehavior(null);
                        appBarLayout.setVisibility(View.GONE);
                    }
                }
            }

            // The title and the back and help buttons always follow the fragment's own values,
            // last of all.
            setTitle(fragment.getTitle());
            onEnabledChanged(fragment.backEnabled);
            onVisibleChanged(fragment.helpEnabled);
        }
    }

    private void navigateTo(Fragment f) {
        // The cast requires every fragment passed here to be a BaseContentFragment; any other
        // Fragment throws ClassCastException.
        FragmentNavigator.showContentFragment(this, (BaseContentFragment) f, false);
    }

    public void onEvent(DialogButtonEvent e) {
        // Only the update dialog's result is handled. Positive first tries a market URI limited to
        // the store package, and falls back to a web page if no activity can take it. In every
        // case, negative included, the activity finishes and the process exits.
        if (e.name.equals("GO_TO_UPDATE_PAGE_DIALOG_FILTER")) {
            if (e.code == DialogResult.POSITIVE) {
                final String packageName = getPackageName();

                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                } finally {
                    finish();
                    System.exit(0);
                }
            } else {
                finish();
                System.exit(0);
            }
        }
    }

    public void onEvent(FlagEvent e) {
        // The dialog carries the same filter name that onEvent(DialogButtonEvent) checks, so its
        // button result is recognised there.
        if (e.value) {
            AlertDialogFragment.newInstance(null, getString(R.string.dialog_update), "GO_TO_UPDATE_PAGE_DIALOG_FILTER", getString(R.string.dialogTitleOk),
                    null, getString(R.string.dialogTitleNot), new DialogButtonEvent("GO_TO_UPDATE_PAGE_DIALOG_FILTER")).show(getSupportFragmentManager());
        }
    }

    private void logCustomEvent(String title) {
        // Falls back to the literal user when the session has no phone number, so the Msisdn
        // attribute is never null.
        String phoneNumber = "user";
        if (session.phoneNumber != null) {
            phoneNumber = session.phoneNumber;
        }

        Answers.getInstance().logCustom(new CustomEvent(title)
                .putCustomAttribute("Msisdn", phoneNumber));
    }

    // Gets the phone number and subscribes the user for the monthly based package.
    public final void subscribeMonthly(String phoneNumber) {
        // The purchase flow's outcome goes to a PurchaseVerificationListener bound to this
        // activity.
        if (phoneNumber == null) phoneNumber = session.phoneNumber;
        billingService.launchPurchaseFlow("GOZARESH_VARZESHI_MONTHLY_SUBSCRIBE", phoneNumber, new PurchaseVerificationListener(this));
    }

    public void onEvent(PurchaseRequestEvent e) {
        // Posted with shown set after the purchase notice was accepted; without it, a restore.
        if (!e.shown) {
            billingService.queryPurchases(new PurchaseConsumeListener(this));
        } else {
            subscribeMonthly(e.message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing service sees every result first; only results it reports as unhandled reach
        // super.
        if (!billingService.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onEvent(EventArgs e) {
        // Login-completion types return early after their own navigation; the rest build f.
        // addToBackstack matters only when backStack is empty, where it goes straight to
        // showContentFragment. Otherwise showFragment is used and the flag is ignored.
        boolean addToBackstack = true;
        BaseContentFragment f = null;

        switch (e.type) {
            case LOGIN_CONFIRMED:
            case LOGGED_IN:
            case FORGOT_CODE_VERIFIED:
                trackOnce("enter_main");
                handleLoginResult();
                return;
            case LOGIN_UNCONFIRMED:
                handleLoginResult();
                return;
            case HOME:
            case SKIP:
            case CLOSE:
            case AFTER_FAVORITE_TEAMS:
                trackOnce("enter_main");
                FragmentNavigator.popBackStackTo(this, "LoginFragment");
                loginRequested = true;
                showMainTabs();
                return;
            case LOGIN:
                hideBottomNavigation();
                f = LoginFragment.newGuestInstance();
                break;
            case SIGN_UP:
                f = RegistrationFragment.newInstance();
                addToBackstack = false;
                break;
            case SEARCH:
                final Bundle bundle = new Bundle();
                bundle.putString(MatchListFragment.matchTypeKeyName, MatchListFragment.userPredictedMatches);
                f = MatchesContentFragment.newInstance(bundle);
                break;
            case RESEND_CODE:
                f = RegistrationFragment.newInstance();
                break;
            case FORGOT_PASSWORD: // forgot password
            case FORGOT_CODE_RESEND:
                f = ForgotPasswordFragment.newInstance(new Bundle());
                break;
            case VERIFICATION_CODE: // activation request
                // The args array must hold a String at index 0 here. ENTER_PASSWORD below expects
                // a LoginResponse at 0 and a String at 1, and a different type throws
                // ClassCastException.
                f = ActivationFragment.newInstance((String) e.args[0]);
                break;
            case FORGOT_CODE_ACTIVATION: // forgot code activation
                f = ForgotCodeActivationFragment.newInstance(((String) e.args[0]));
                break;
            case ENTER_PASSWORD: // reset password
                f = ResetPasswordFragment.newInstance(((LoginResponse) e.args[0]), (String) e.args[1]);
                break;
            case SET_PASSWORD: //registering password
            case FORGOT_CODE_NOT_VERIFIED:
                f = SetPasswordFragment.newInstance(true);
                addToBackstack = false;
                break;
            case PROFILE:
                f = session.isLoggedIn() ? ProfileFragment.newInstance(new Bundle()) : RegistrationFragment.newInstance();
                break;
            case FAVORITE_COMPETITIONS:
                // This branch navigates by itself and leaves f null, so the check after the switch
                // returns.
                showFavoriteCompetitions();
                break;
            case AFTER_FAVORITE_COMPETITIONS: // select favorite team.
                f = FavoriteTeamSelectionFragment.newInstance(new Bundle());
                break;
        }

        // Types with no case, and FAVORITE_COMPETITIONS, end here without further navigation.
        if (f == null) {
            return;
        }
        if (backStack.isEmpty()) {
            FragmentNavigator.showContentFragment(this, f, addToBackstack);
        } else {
            showFragment(f);
        }
    }

    public static void showMainTabsOf(MainActivity mainActivity) {
        // Static bridges like this one let code holding a MainActivity reference run its private
        // navigation methods.
        mainActivity.showMainTabs();
    }

    public static void showFavoriteCompetitionsOf(MainActivity mainActivity) {
        mainActivity.showFavoriteCompetitions();
    }

    public static void showWelcomeScreenOf(MainActivity mainActivity) {
        mainActivity.showWelcomeScreen();
    }

    public static void registerProfileCallback(MainActivity activity) {
        final UserSession userSession = activity.session;
        final String tag = activity.getClass().getSimpleName();
        final ProfileCallback callback = new ProfileCallback(userSession);
        // Requests the profile through the session's accountService, tagged with the activity's
        // simple class name, with a ProfileCallback bound to the same session.
        userSession.accountService.getProfile(tag, callback);
    }

    public static void postResult(String result) {
        final ResultEvent r = new ResultEvent();
        r.result = result;
        // Wraps the string in a ResultEvent and posts it to all EventBus subscribers; this class
        // has no handler for ResultEvent.
        EventBus.getDefault().post(r);
    }

    public void onEvent(LoginRequiredEvent e) {
        // Re-posts as EventArgs(LOGIN), which onEvent(EventArgs) turns into a hidden tab bar and a
        // guest LoginFragment.
        EventBus.getDefault().post(new EventArgs(NavigationTargets.LOGIN));
    }

    /**
     * Opens a screen over the current tab; back returns to the screen it replaced.
     */
    public final void openFragment(Fragment f) {
        showFragment(f);
    }

    /**
     * A null url opens the main tabs, any other url is shown in the web view.
     */
    public final void openPage(String url) {
        // TextUtils.isEmpty sends an empty string to the main tabs as well as null.
        if (TextUtils.isEmpty(url)) {
            showMainTabs();
        } else {
            showFragment(WebViewFragment.newInstance(url));
        }
    }

    public final void trackEvent(String key) {
        trackOnce(key);
    }

    /**
     * Enters the main tabs, leaving the login screen (null: as a guest).
     */
    public final void startSession(String phoneNumber) {
        // Runs the same steps as the HOME, SKIP, CLOSE and AFTER_FAVORITE_TEAMS branch of
        // onEvent(EventArgs).
        trackOnce("enter_main");
        FragmentNavigator.popBackStackTo(this, "LoginFragment");
        loginRequested = true;
        showMainTabs();
    }

    public static void showError(String message) {
        // Static and backed by the application context, so callers need no activity to show a
        // message.
        ToastConfigHolder.config.show(WordcupApplication.getAppContext(), message);
    }

    public static void navigateHome(MainActivity activity) {
        activity.showMainTabs();
    }

    /**
     * A logged-in user who has not chosen favourites yet chooses them first.
     */
    public static void showVerification(MainActivity activity) {
        showFavoriteCompetitionsOf(activity);
    }

    /**
     * A user without a session starts at the welcome pager, which leads to the login; a screen
     * already shown (the pager, or where the user went from it) stays.
     */
    public static void showLogin(MainActivity activity) {
        // Only an empty container leads to the welcome screen, which hides the tab bar.
        if (FragmentNavigator.findContentFragment(activity) == null) {
            activity.showWelcomeScreen();
        }
    }

    /**
     * Hands the store's purchases to the app's account, as after a purchase.
     */
    public static void syncPurchases(final MainActivity activity) {
        activity.billingService.queryPurchases(new PurchaseQueryCallback() {
            @Override
            public void onPurchaseFound(Purchase purchase) {
                // Each purchase found gets its own new PurchaseVerificationListener, and errors
                // are passed to showError.
                new PurchaseVerificationListener(activity).onPurchaseCompleted(purchase);
            }

            @Override
            public void onError(String message) {
                showError(message);
            }
        });
    }
}
