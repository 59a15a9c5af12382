/*
 * Hosts a NewsRecyclerListFragment in its contentFrame and forwards its own arguments to it. It
 * reuses the match contents layout as the container. It marks itself as a tabbed page with help
 * enabled and takes its title from the news title string.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.NewsRecyclerListFragment;

/**
 * Fragment to show news list; This content fragment hosts NewsRecyclerListFragment
 * to show the news list
 */
public class NewsBaseContentFragment extends BaseContentFragment{

    public NewsBaseContentFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpEnabled = true;
        tabbedPage = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.contentFrame);
        // A child list restored after recreation is kept; a new one is added only when the frame
        // holds no NewsRecyclerListFragment.
        if (!(fragment instanceof NewsRecyclerListFragment)) {
            fragment = NewsRecyclerListFragment.newInstance(getArguments());
            getChildFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, fragment)
                    .commit();
        }
    }

    @Override
    public final String getTitle() {
        return getString(R.string.news_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // The match contents layout is reused because it provides the contentFrame that the child
        // list goes into.
        View view = inflater.inflate(R.layout.fragment_match_contents, container, false);
        return view;
    }

    public static NewsBaseContentFragment newInstance(Bundle args){
        NewsBaseContentFragment fragment = new NewsBaseContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getScreenName() {
        return "News_Contents";
    }
}
