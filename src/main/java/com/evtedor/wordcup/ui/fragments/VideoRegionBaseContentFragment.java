/*
 * Shows the region video list under the web-video title, with back and help enabled and the
 * tabbed-page flag set. After the activity is created, it adds the region list as a child and
 * hands it this fragment's own arguments. The list is added only when the container does not
 * already hold one.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.VideoRegionContentRecyclerListFragment;

public class VideoRegionBaseContentFragment extends BaseContentFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags read by the base class for this screen.
        backEnabled = true;
        helpEnabled = true;
        tabbedPage = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment frag = getChildFragmentManager().findFragmentById(R.id.categoryContentListFragmentContainer);

        // The instanceof check stops a restored list from being added a second time after
        // recreation.
        if (!(frag instanceof VideoRegionContentRecyclerListFragment)) {
            VideoRegionContentRecyclerListFragment fragment = VideoRegionContentRecyclerListFragment.newInstance(getArguments());
            getChildFragmentManager().beginTransaction().add(R.id.categoryContentListFragmentContainer, fragment).commit();
        }
    }

    @Override
    public final String getTitle() {
        // Uses the same title string as the video base page.
        return getString(R.string.product_name_web_video);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_content, container, false);
    }

    public static VideoRegionBaseContentFragment newInstance(Bundle bundle) {
        VideoRegionBaseContentFragment fragment = new VideoRegionBaseContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getScreenName() {
        return "Video_Region_Contents";
    }
}
