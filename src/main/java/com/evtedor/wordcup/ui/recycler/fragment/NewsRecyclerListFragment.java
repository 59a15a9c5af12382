/*
 * Shows news cards from a NewsPageSection through a CardAdapter, passing along a match id read
 * from the "match_id" argument. Swipe refresh is on, and item handling goes to a NewsItemListener
 * tied to this fragment.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.CardAdapter;
import unnamed.ItemClickListener;
import unnamed.NewsItem;
import unnamed.NewsItemListener;
import unnamed.NewsPageSection;
import unnamed.PagedCollection;

public class NewsRecyclerListFragment extends WordCupRecyclerListFragment<NewsItem> {

    /**
     * Empty until onCreate reads the arguments; it becomes null if arguments exist without
     * "match_id".
     */
    private String matchId = "";

    public NewsRecyclerListFragment() {

    }

    public static NewsRecyclerListFragment newInstance(Bundle args) {
        NewsRecyclerListFragment fragment = new NewsRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<NewsItem> createDataSource() {
        List<NewsItem> items = new ArrayList<>();
        // The section gets whatever matchId holds at the moment the data source is created.
        NewsPageSection section = new NewsPageSection(items, getClass().getSimpleName(), matchId);

        return section;
    }

    @Override
    public final BaseListAdapter<NewsItem> createAdapter(PagedCollection<NewsItem> source, int type) {
        CardAdapter adapter = new CardAdapter(source, type);

        return adapter;
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return true;
    }

    @Override
    public final ItemClickListener<NewsItem> createEndlessListener() {
        return new NewsItemListener(this);
    }

    @Override
    public final View createEmptyView(ViewGroup root) {
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = li.inflate(R.layout.layout_empty_list, root, false);

        TextView emptyMessage = emptyView.findViewById(R.id.empty_message);
        emptyMessage.setText(R.string.there_is_no_match_for_show);

        return emptyView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // getString gives null when the key is absent, which replaces the empty default.
            matchId = getArguments().getString("match_id");
        }
    }
}
