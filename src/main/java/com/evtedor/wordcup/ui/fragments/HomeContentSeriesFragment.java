/*
 * Shows a titled screen with back enabled, whose content is a child recycler list chosen by a
 * section key. newInstance stores the title and key in the arguments; onActivityCreated reads the
 * key to build the child, and getTitle reads the title.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.HomeContentSeriesRecyclerListFragment;

public class HomeContentSeriesFragment extends BaseContentFragment {

    public static HomeContentSeriesFragment newInstance(String key, String title) {
        Bundle arguments = new Bundle();

        // These keys must match the ones read in onActivityCreated and getTitle.
        arguments.putString("FRAGMENT_TITLE", title);

        arguments.putString("CONTENT_SECTION_KEY", key);

        HomeContentSeriesFragment fragment = new HomeContentSeriesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * @see Fragment#onCreate(Bundle)
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backEnabled = true;
    }

    /**
     * @see Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_content_series, container, false);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Skips the add when a restored child of this type already sits in the container, avoiding
        // a duplicate after re-creation.
        if (!(getChildFragmentManager().findFragmentById(R.id.favorite_competition_container) instanceof HomeContentSeriesRecyclerListFragment)) {
            // add fragment to frame layout
            String key = getArguments().getString("CONTENT_SECTION_KEY");

            // A missing key is passed on as null, since Bundle.getString returns null for an
            // absent key.
            HomeContentSeriesRecyclerListFragment fragment = HomeContentSeriesRecyclerListFragment.newInstance(key);

            getChildFragmentManager().beginTransaction()
                    .add(R.id.favorite_competition_container, fragment)
                    .commit();
        }
    }

    // region >>> Overridden Methods
    @Override
    public final String getTitle() {
        String title = getArguments().getString("FRAGMENT_TITLE");

        // Falls back to an empty string when no title was stored, so callers never receive null.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public final String getScreenName() {
        return "Home Content Series Fragment";
    }

    // endregion

}
