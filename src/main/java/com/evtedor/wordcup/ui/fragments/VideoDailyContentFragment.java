/*
 * Wraps the daily video list. It inflates a layout that has a list container and, once the
 * activity exists, adds the daily list as a child, passing this fragment's own arguments through
 * unchanged.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.VideoDailyRecyclerListFragment;

public class VideoDailyContentFragment extends BaseContentFragment {

    public static VideoDailyContentFragment newInstance(Bundle bundle) {
        VideoDailyContentFragment fragment = new VideoDailyContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public VideoDailyContentFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The instanceof check is false both for a null lookup and for a restored child of another
        // type, so after recreation the daily list is not added a second time.
        Fragment frag = getChildFragmentManager().findFragmentById(R.id.categoryContentListFragmentContainer);

        if (!(frag instanceof VideoDailyRecyclerListFragment)) {
            // The arguments are handed over as they are; a fragment built with the plain
            // constructor passes null.
            VideoDailyRecyclerListFragment fragment = VideoDailyRecyclerListFragment.newInstance(getArguments());
            getChildFragmentManager().beginTransaction().add(R.id.categoryContentListFragmentContainer, fragment).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_daily_content, container, false);
        return view;
    }

    @Override
    public final String getScreenName() {
        return "Daily Video Fragment";
    }
}
