/*
 * Shows one league's standings: the "leagueId" argument selects the LeagueTableSection, and a
 * RatingAdapter draws each StandingRow. No item listener or swipe refresh is set. Rows get a
 * spacing decoration sized from a dimension resource.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.GridSpacingDecoration;
import unnamed.ItemClickListener;
import unnamed.LeagueTableSection;
import unnamed.PagedCollection;
import unnamed.RatingAdapter;
import unnamed.StandingRow;

public class LeagueTableRecyclerListFragment extends WordCupRecyclerListFragment<StandingRow> {

    public static LeagueTableRecyclerListFragment newInstance(Bundle args) {
        LeagueTableRecyclerListFragment fragment = new LeagueTableRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<StandingRow> createDataSource() {
        // Requires arguments to be set; getString gives null when "leagueId" is absent, and that
        // null is passed on unchanged.
        String leagueId = this.getArguments().getString("leagueId");

        List<StandingRow> items = new ArrayList<>();
        LeagueTableSection section = new LeagueTableSection(items, leagueId, getClass().getSimpleName());

        return section;
    }

    @Override
    public final BaseListAdapter<StandingRow> createAdapter(PagedCollection<StandingRow> source, int type) {
        RatingAdapter adapter = new RatingAdapter(source, type);
        return adapter;
    }

    @Override
    public final ItemClickListener<StandingRow> createEndlessListener() {
        // Returns null, so no item listener is supplied.
        return null;
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return false;
    }

    /**
     * Empty override: nothing is added to outState and the base class's version does not run.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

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
    protected final RecyclerView.ItemDecoration createItemDecoration() {
        // Pixel size from the dimension, truncated to an int, used as the first spacing value.
        int padding = (int) getResources().getDimension(R.dimen.x30);

        return new GridSpacingDecoration(padding, 0, 0, 0, 1);
    }
}
