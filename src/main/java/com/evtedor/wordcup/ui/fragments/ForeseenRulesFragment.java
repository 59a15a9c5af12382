/*
 * Supplies a help screen whose body text and title both come from string resources through
 * getResources; newInstance only attaches the caller's arguments, and the base help fragment
 * decides how the text is shown.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;

import com.evtedor.wordcup.R;

public class ForeseenRulesFragment extends BaseHelpFragment {
    /**
     * Creates a new instance of {@link ForeseenRulesFragment}.
     *
     * @param arguments The fragment arguments.
     */
    public static ForeseenRulesFragment newInstance(Bundle arguments) {
        ForeseenRulesFragment fragment = new ForeseenRulesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public final String getHelpText() {
        return getResources().getString(R.string.rules_foreseen_text);
    }

    @Override public final String getTitle() {
        return getResources().getString(R.string.title_foreseen_rules);
    }
}
