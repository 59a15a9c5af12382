/*
 * Base for content screens. It holds flags that describe how the host should present the screen
 * (back, help, scroll, tabs, search, action bar, bottom navigation) and saves all seven into the
 * instance state. Subclasses set their flags in onCreate, and the restore in onActivityCreated
 * runs after that, so saved values take precedence on recreation. It also offers a shake animation
 * for input fields and the action bar height in pixels.
 */
package com.evtedor.wordcup.ui.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.evtedor.wordcup.R;

public abstract class BaseContentFragment extends BaseFragment {
    /**
     * Fields without initializers start false.
     */
    public boolean scrollEnabled;
    public boolean tabbedPage;
    public boolean searchEnabled = true;
    public boolean actionBarHidden;
    public boolean backEnabled = false;
    public boolean helpEnabled = false;
    public boolean bottomNavVisible = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs only on recreation; a missing key would read as false, but onSaveInstanceState
        // always writes all seven.
        if (savedInstanceState != null) {
            backEnabled = savedInstanceState.getBoolean("BUNDLE_KEY_BACK_ENABLE");
            helpEnabled = savedInstanceState.getBoolean("BUNDLE_KEY_HELP_ENABLE");
            scrollEnabled = savedInstanceState.getBoolean("BUNDLE_KEY_SCROLL_ENABLE");
            tabbedPage = savedInstanceState.getBoolean("BUNDLE_KEY_IS_TABBED_PAGE");
            searchEnabled = savedInstanceState.getBoolean("BUNDLE_KEY_IS_SEARCH_ENABLED");
            actionBarHidden = savedInstanceState.getBoolean("BUNDLE_KEY_IS_ACTION_BAR_HIDEEN");
            bottomNavVisible = savedInstanceState.getBoolean("BUNDLE_KEY_IS_BOTTOM_NAVIGATION_VISIBLE");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("BUNDLE_KEY_BACK_ENABLE", backEnabled);
        outState.putBoolean("BUNDLE_KEY_HELP_ENABLE", helpEnabled);
        outState.putBoolean("BUNDLE_KEY_SCROLL_ENABLE", scrollEnabled);
        outState.putBoolean("BUNDLE_KEY_IS_TABBED_PAGE", tabbedPage);
        outState.putBoolean("BUNDLE_KEY_IS_SEARCH_ENABLED", searchEnabled);
        outState.putBoolean("BUNDLE_KEY_IS_ACTION_BAR_HIDEEN", actionBarHidden);
        outState.putBoolean("BUNDLE_KEY_IS_BOTTOM_NAVIGATION_VISIBLE", bottomNavVisible);
    }

    protected final void shakeEditText(EditText editText) {
        editText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
    }

    /**
     * Reads actionBarSize from the AppTheme_Base style as a dimension resource id and converts it
     * to pixels; returns 0 whenever actionBarHidden is set.
     */
    public final int getActionBarHeight() {
        if (!actionBarHidden) {
            int actionBarSize = 0;

            TypedArray tArray = getContext().getTheme().obtainStyledAttributes(R.style.AppTheme_Base, new int[]{R.attr.actionBarSize});
            int indexOfAttrTextSize = 0;
            // Index 0 is the only attribute requested; the default 0 is returned if it has no
            // resource id.
            actionBarSize = tArray.getResourceId(indexOfAttrTextSize, actionBarSize);

            return getResources().getDimensionPixelSize(actionBarSize);
        }

        return 0;
    }

    /**
     * Returns true regardless of backEnabled; subclasses may override it.
     */
    public boolean isBackEnabled() {
        return true;
    }

    public String getTitle() {
        return "";
    }

    public abstract String getScreenName();
}
