/*
 * Shows the comments list for one series: newInstance stores the series id string in the
 * arguments, onCreateView inflates a container layout, and onActivityCreated adds a
 * CommentsRecyclerListFragment built from that id as a child fragment. Back navigation is switched
 * on in onCreate.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.CommentsRecyclerListFragment;

public class CommentsFragment
        extends BaseContentFragment {

    /**
     * onActivityCreated reads the id back under the same key, so a fragment made without
     * newInstance has no arguments to read.
     */
    public static CommentsFragment newInstance(String seriesId) {
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT_SERIES_ID", seriesId);
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backEnabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comments, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation the child manager restores the list into the container, and this check
        // keeps a second copy from being added on top.
        if (!(this.getChildFragmentManager().findFragmentById(R.id.favorite_competition_container) instanceof CommentsRecyclerListFragment)) {

            CommentsRecyclerListFragment fragment = CommentsRecyclerListFragment.newInstance(
                    this.getArguments().getString("CONTENT_SERIES_ID"));
            this.getChildFragmentManager().beginTransaction().add(R.id.favorite_competition_container, fragment).commit();
        }

    }

    @Override
    public final String getTitle() {
        return this.getResources().getString(R.string.comments_title);
    }

    @Override
    public final String getScreenName() {
        return "Comments Fragment";
    }
}
