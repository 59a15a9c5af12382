/*
 * Shows a list of leagues from a LeagueListSection drawn by a BannerAdapter. Item handling goes to
 * a LeagueItemListener that is tied to this fragment. Swipe refresh is off, and an empty list
 * shows the shared empty layout with its message.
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

import unnamed.BannerAdapter;
import unnamed.BaseListAdapter;
import unnamed.ItemClickListener;
import unnamed.LabelItem;
import unnamed.LeagueItemListener;
import unnamed.LeagueListSection;
import unnamed.PagedCollection;

public class LeagueRecyclerListFragment extends WordCupRecyclerListFragment<LabelItem> {

    public static LeagueRecyclerListFragment newInstance(Bundle args) {
        LeagueRecyclerListFragment fragment = new LeagueRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<LabelItem> createDataSource() {
        List<LabelItem> items = new ArrayList<>();
        // The section receives an empty list and the class simple name.
        LeagueListSection section = new LeagueListSection(items, getClass().getSimpleName());

        return section;
    }

    @Override
    public final BaseListAdapter<LabelItem> createAdapter(PagedCollection<LabelItem> source, int type) {
        BannerAdapter adapter = new BannerAdapter(source, type);
        return adapter;
    }

    @Override
    public final ItemClickListener<LabelItem> createEndlessListener() {
        // The listener is given this fragment.
        return new LeagueItemListener(this);
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return false;
    }

    @Override
    public final View createEmptyView(ViewGroup root) {
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false: root supplies layout parameters, but the view is not
        // added to it here.
        View emptyView = li.inflate(R.layout.layout_empty_list, root, false);

        TextView emptyMessage = emptyView.findViewById(R.id.empty_message);
        emptyMessage.setText(R.string.there_is_no_match_for_show);

        return emptyView;
    }

}
