/*
 * Shows the content related to one series. The series id and name travel in the arguments, and the
 * layout supplies a container. Once the activity exists, a child list fragment built from the id
 * is placed in that container. The name serves as the screen title.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.RelatedContentSeriesRecyclerListFragment;

public class RelatedContentSeriesFragment extends BaseContentFragment {

    public RelatedContentSeriesFragment() {
    }

    /**
     * putInt unboxes seriesId, so a null id throws a NullPointerException here.
     */
    public static RelatedContentSeriesFragment newInstance(Integer seriesId, String seriesName) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_TITLE", seriesName);
        args.putInt("CONTENT_SERIE_ID", seriesId);

        RelatedContentSeriesFragment seriesFragment = new RelatedContentSeriesFragment();
        seriesFragment.setArguments(args);
        return seriesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backEnabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_related_content_series, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the child manager restores the existing list, so a new one is added
        // only when the container holds no list of this type; without the check the list would be
        // stacked twice.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.categoryContentListFragmentContainer);

        if (!(fragment instanceof RelatedContentSeriesRecyclerListFragment)) {
            fragment = RelatedContentSeriesRecyclerListFragment.newInstance(getArguments().getInt("CONTENT_SERIE_ID"));
            getChildFragmentManager().beginTransaction().add(R.id.categoryContentListFragmentContainer, fragment).commit();
        }
    }

    @Override
    public final String getTitle() {
        String title = getArguments().getString("FRAGMENT_TITLE");
        // A missing or empty title becomes the empty string, so callers never receive null.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public final String getScreenName() {
        return "Related Content Series Fragment";
    }
}
