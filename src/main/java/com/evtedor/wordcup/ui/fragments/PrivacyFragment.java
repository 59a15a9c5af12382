/*
 * Help page that overrides getHelpText and getTitle to return the privacy text and title from
 * string resources.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;

import com.evtedor.wordcup.R;

public class PrivacyFragment extends BaseHelpFragment {

    /**
     * Factory that sets the given arguments on a new fragment.
     */
    public static PrivacyFragment newInstance(Bundle arguments) {
        PrivacyFragment fragment = new PrivacyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final String getHelpText() {
        return getResources().getString(R.string.fragment_privacy_text);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.fragment_privacy_title);
    }

}
