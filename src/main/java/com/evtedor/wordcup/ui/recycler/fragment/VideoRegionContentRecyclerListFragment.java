/*
 * Lists the video content items of a set of content series whose ids arrive as a string list in
 * the arguments. onCreate copies that list into a field before onViewCreated calls
 * createDataSource, so the page is built for those ids. A FeedAdapter shows the items with a
 * VideoRegionContentListener in its imagePool field. The list has no swipe-to-refresh and no
 * endless listener.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatusCallback;
import unnamed.BaseListAdapter;
import unnamed.FeedAdapter;
import unnamed.ContentItem;
import unnamed.VideoRegionContentListPage;
import unnamed.PagedCollection;
import unnamed.VideoRegionContentListener;
import unnamed.ItemClickListener;

public class VideoRegionContentRecyclerListFragment extends WordCupRecyclerListFragment<ContentItem> {
    /**
     * The field starts as an empty list so it still holds a list when no arguments are given.
     */
    private List<String> contentSeriesIds = new ArrayList();
    private StatusCallback selectionListener = new VideoRegionContentListener(this);

    @Override
    public final PagedCollection<ContentItem> createDataSource() {
        return new VideoRegionContentListPage(new ArrayList(), this.contentSeriesIds, getClass().getSimpleName());
    }

    public static VideoRegionContentRecyclerListFragment newInstance(Bundle bundle) {
        VideoRegionContentRecyclerListFragment fragment = new VideoRegionContentRecyclerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the empty list from the declaration is kept. If arguments exist but
        // lack this key, getStringArrayList returns null and the field becomes null.
        if (getArguments() != null) {
            this.contentSeriesIds = getArguments().getStringArrayList("content_series_id_list");
        }
    }

    @Override
    public final ItemClickListener<ContentItem> createEndlessListener() {
        return null;
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return false;
    }

    @Override
    public final BaseListAdapter<ContentItem> createAdapter(PagedCollection<ContentItem> pagedCollection, int spanCount) {
        FeedAdapter adapter = new FeedAdapter(pagedCollection, spanCount);
        // The listener is created once per fragment instance, so an adapter rebuilt after view
        // recreation gets the same listener.
        adapter.imagePool = this.selectionListener;
        return adapter;
    }

    @Override
    public final View createEmptyView(ViewGroup viewGroup) {
        View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.layout_empty_notice, viewGroup, false);
        ((TextView) view.findViewById(R.id.empty_notice)).setText(R.string.no_top_scorer);
        return view;
    }
}
