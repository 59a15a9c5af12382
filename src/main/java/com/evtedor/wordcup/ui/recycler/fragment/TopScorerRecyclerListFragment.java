/*
 * Lists the top scorers of one league in a single-column list with swipe-to-refresh, a
 * ListAdapter2 and no spacing between items. The league id comes from the leagueId argument. State
 * saving is switched off, so none of the base class's page, error or scroll state is written.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;

import unnamed.GridSpacingDecoration;
import unnamed.BaseListAdapter;
import unnamed.ListAdapter2;
import unnamed.MoreItem;
import unnamed.PagedCollection;
import unnamed.TopScorerPage;
import unnamed.ItemClickListener;

public class TopScorerRecyclerListFragment extends WordCupRecyclerListFragment<MoreItem> {
    @Override
    public final ItemClickListener<MoreItem> createEndlessListener() {
        return null;
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return true;
    }

    @Override
    public final PagedCollection<MoreItem> createDataSource() {
        // A missing leagueId argument gives null, which is passed on to the page unchanged.
        String leagueId = getArguments().getString("leagueId");
        return new TopScorerPage(new ArrayList(), getClass().getSimpleName(), leagueId);
    }

    public static TopScorerRecyclerListFragment newInstance(Bundle arguments) {
        TopScorerRecyclerListFragment fragment = new TopScorerRecyclerListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The empty body never calls the base method, so savedState is never filled and outState gets
     * nothing from this fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public final BaseListAdapter<MoreItem> createAdapter(PagedCollection<MoreItem> pagedCollection, int spanCount) {
        return new ListAdapter2(pagedCollection, spanCount);
    }

    @Override
    public final View createEmptyView(ViewGroup viewGroup) {
        View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.layout_empty_notice, viewGroup, false);
        ((TextView) view.findViewById(R.id.empty_notice)).setText(R.string.no_top_scorer);
        return view;
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration() {
        // All spacing values are zero, and the span value of 1 matches the base span count of 1.
        return new GridSpacingDecoration(0, 0, 0, 0, 1);
    }
}
