/*
 * Help screen whose title and body text both come from string resources; the BaseHelpFragment
 * parent puts the text into its layout when the view is created.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;

import com.evtedor.wordcup.R;

public class AboutUsFragment extends BaseHelpFragment {
    /**
     * Passes the caller's bundle straight through as the fragment arguments.
     */
    public static AboutUsFragment newInstance(Bundle args) {
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.title_about_us);
    }

    @Override
    public final String getHelpText() {
        return getResources().getString(R.string.about_us_text);
    }
}
