/*
 * Home screen list: a HomeSection data source drawn by a SlideAdapter, which is handed three
 * callback objects held by this fragment. The callbacks are created once with the fragment, and
 * each adapter that createAdapter builds gets the same instances. There is no item listener and no
 * swipe refresh, and the decoration passes zero for all four spacings.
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

import unnamed.BaseListAdapter;
import unnamed.DataCallback;
import unnamed.GridSpacingDecoration;
import unnamed.HomeCallbacks;
import unnamed.HomeCallbacks2;
import unnamed.HomeContentListener;
import unnamed.HomeListener;
import unnamed.HomeSection;
import unnamed.ItemClickListener;
import unnamed.ListItem2;
import unnamed.PagedCollection;
import unnamed.ResultCallback2;
import unnamed.SlideAdapter;

public class HomeRecyclerListFragment extends WordCupRecyclerListFragment<ListItem2> {

    /**
     * Given to the adapter as its slidePool.
     */
    private DataCallback headerListener = new HomeListener(this);
    /**
     * Given to the adapter as its cartPool.
     */
    private HomeCallbacks seriesListener = new HomeCallbacks2(this);
    /**
     * Given to the adapter as its clickListener.
     */
    private ResultCallback2 contentListener = new HomeContentListener(this);

    public static HomeRecyclerListFragment newInstance(Bundle args) {
        HomeRecyclerListFragment fragment = new HomeRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike the fragments that have @Inject fields, nothing is injected here.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final PagedCollection<ListItem2> createDataSource() {

        return new HomeSection(new ArrayList<>(), getClass().getSimpleName());
    }

    @Override
    public final BaseListAdapter<ListItem2> createAdapter(PagedCollection<ListItem2> source, int type) {
        // The adapter is built from the source alone; the type argument is not passed on.
        SlideAdapter slidesAdapter = new SlideAdapter(source);
        slidesAdapter.slidePool = headerListener;
        slidesAdapter.clickListener = contentListener;
        slidesAdapter.cartPool = seriesListener;
        return slidesAdapter;
    }

    @Override
    public final ItemClickListener<ListItem2> createEndlessListener() {
        // Returns null, so no item listener is supplied for this list.
        return null;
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
    public final boolean hasSwipeRefresh() {
        return false;
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration() {

        // All four spacing values are zero, and 1 is passed last as given.
        return new GridSpacingDecoration(0, 0, 0, 0, 1);
    }
}
