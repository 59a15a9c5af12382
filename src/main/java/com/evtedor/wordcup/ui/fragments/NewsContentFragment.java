/*
 * Minimal content fragment that only gives its base class a null screen name.
 */
package com.evtedor.wordcup.ui.fragments;

public class NewsContentFragment extends BaseContentFragment {

    public NewsContentFragment() {
    }

    @Override
    public final String getScreenName() {
        return null;
    }

}
