/*
 * Lists daily video region series in a BadgeAdapter without swipe-to-refresh, so the base class
 * marks the page as not refreshing. A VideoDailyItemListener built with this fragment becomes the
 * adapter's listener. The decoration sets its first two spacing values from list_item_spacing and
 * the rest to zero.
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
import unnamed.BadgeAdapter;
import unnamed.ContentSeriesListItem;
import unnamed.VideoDailyRegionListPage;
import unnamed.PagedCollection;
import unnamed.VideoDailyItemListener;
import unnamed.ItemClickListener;

public class VideoDailyRecyclerListFragment extends WordCupRecyclerListFragment<ContentSeriesListItem> {
    public static VideoDailyRecyclerListFragment newInstance(Bundle bundle) {
        VideoDailyRecyclerListFragment fragment = new VideoDailyRecyclerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final ItemClickListener<ContentSeriesListItem> createEndlessListener() {
        // A new listener is returned on each call, and the base onViewCreated assigns it to
        // adapter.listener right after it creates the adapter.
        return new VideoDailyItemListener(this);
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return false;
    }

    @Override
    public final PagedCollection<ContentSeriesListItem> createDataSource() {
        // The page starts empty, is named after this class and reads no arguments.
        return new VideoDailyRegionListPage(new ArrayList(), getClass().getSimpleName());
    }

    @Override
    public final BaseListAdapter<ContentSeriesListItem> createAdapter(PagedCollection<ContentSeriesListItem> pagedCollection, int spanCount) {
        return new BadgeAdapter(pagedCollection, spanCount);
    }

    @Override
    public final View createEmptyView(ViewGroup viewGroup) {
        View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.layout_empty_notice, viewGroup, false);
        ((TextView) view.findViewById(R.id.empty_notice)).setText(R.string.no_top_scorer);
        return view;
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration() {
        // The dimension is truncated to int, so 7.5 pixels becomes 7, and the last argument
        // matches the span count of 1.
        return new GridSpacingDecoration((int) getResources().getDimension(R.dimen.list_item_spacing), (int) getResources().getDimension(R.dimen.list_item_spacing), 0, 0, 1);
    }
}
