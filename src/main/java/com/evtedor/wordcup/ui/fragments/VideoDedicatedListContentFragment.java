/*
 * The categories page of the video section. It inflates the shared category layout and, after the
 * activity is created, places a category list in that layout's container. It ignores its own
 * arguments and gives the list a new, empty bundle.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.CategoryRecyclerListFragment;

public class VideoDedicatedListContentFragment extends BaseContentFragment {

    public static VideoDedicatedListContentFragment newInstance(Bundle bundle) {
        VideoDedicatedListContentFragment fragment = new VideoDedicatedListContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public VideoDedicatedListContentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_content, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A list restored by the child manager is kept, so only a missing list is added.
        Fragment frag = getChildFragmentManager().findFragmentById(R.id.categoryContentListFragmentContainer);

        if (!(frag instanceof CategoryRecyclerListFragment)) {
            CategoryRecyclerListFragment fragment = CategoryRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.categoryContentListFragmentContainer, fragment).commit();
        }
    }

    @Override
    public final String getScreenName() {
        return "Categories Tab";
    }

}
