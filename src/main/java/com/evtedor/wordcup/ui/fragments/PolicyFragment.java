/*
 * Help page that overrides getHelpText and getTitle to return the policy text and title from
 * string resources.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;

import com.evtedor.wordcup.R;

public class PolicyFragment extends BaseHelpFragment {

    /**
     * Factory that sets the given arguments on a new fragment.
     */
    public static PolicyFragment newInstance(Bundle arguments) {
        PolicyFragment fragment = new PolicyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final String getHelpText() {
        return getResources().getString(R.string.fragment_policy_text);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.fragment_policy_title);
    }

}
