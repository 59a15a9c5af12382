/*
 * Shows purchased contents and content series together in one list of ListItem2 from a
 * PurchasedItemsPage, drawn by a CategoryAdapter. Four callback objects, each created with this
 * fragment, are wired into the adapter's slide, grid, top and bottom pools. An IncomingSmsHolder
 * event reloads the list. The static updateItemProgress lets other code set one item's progress
 * value by content id and repaint that row.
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

import javax.inject.Inject;

import unnamed.BaseListAdapter;
import unnamed.CategoryAdapter;
import unnamed.ContentItem;
import unnamed.ContentRepository;
import unnamed.EventCallback;
import unnamed.GridSpacingDecoration;
import unnamed.IncomingSmsHolder;
import unnamed.ItemClickListener;
import unnamed.ListItem2;
import unnamed.OpenPurchasedCallback;
import unnamed.PagedCollection;
import unnamed.PurchasedContentsActionListener;
import unnamed.PurchasedItemsPage;
import unnamed.PurchasedContentsItemListener;
import unnamed.PurchasedContentsOpener;
import unnamed.PurchasedContentSeriesOpener;
import unnamed.PurchasedItem;
import unnamed.StatusCallback;

public class PurchasedContentsAndContentSeriesRecyclerListFragment extends WordCupRecyclerListFragment<ListItem2> {

    @Inject
    public ContentRepository subscriptionManager;

    /**
     * Given to the adapter as its topPool.
     */
    private OpenPurchasedCallback contentListener = new PurchasedContentsOpener(this);
    /**
     * Given to the adapter as its slidePool.
     */
    private StatusCallback headerListener = new PurchasedContentsItemListener(this);
    /**
     * Given to the adapter as its gridPool.
     */
    private EventCallback footerListener = new PurchasedContentsActionListener(this);
    /**
     * Given to the adapter as its bottomPool.
     */
    private OpenPurchasedCallback seriesListener = new PurchasedContentSeriesOpener(this);

    public static PurchasedContentsAndContentSeriesRecyclerListFragment newInstance(Bundle args) {
        PurchasedContentsAndContentSeriesRecyclerListFragment fragment = new PurchasedContentsAndContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills subscriptionManager; it stays unset before this call.
        getAppComponent().inject(PurchasedContentsAndContentSeriesRecyclerListFragment.this);
    }

    @Override
    public final PagedCollection<ListItem2> createDataSource() {
        List<ListItem2> items = new ArrayList<>();
        PurchasedItemsPage section = new PurchasedItemsPage(items, getClass().getSimpleName());

        return section;
    }

    public void onEvent(IncomingSmsHolder event) {
        // Any IncomingSmsHolder reloads the list; the event's contents are not read.
        reload();
    }

    @Override
    public final BaseListAdapter<ListItem2> createAdapter(PagedCollection<ListItem2> source, int type) {
        // The adapter is built from the source alone; the type argument is not passed on.
        CategoryAdapter adapter = new CategoryAdapter(source);
        adapter.slidePool = headerListener;
        adapter.gridPool = footerListener;
        adapter.topPool = contentListener;
        adapter.bottomPool = seriesListener;

        return adapter;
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

        return new GridSpacingDecoration(0, 0, 0, 0, 1);
    }

    @Override
    public final ItemClickListener<ListItem2> createEndlessListener() {
        return null;
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return true;
    }

    /**
     * Scans the list in order for the first PurchasedItem whose contentId, or ContentItem whose
     * id, has the given int value, sets that row's progress, and notifies the adapter at that
     * index. Example: with items [ContentItem 4, PurchasedItem 9] and id 9, idx becomes 1 and that
     * item's progress is set. The fragment's data source and adapter must already exist.
     */
    public static void updateItemProgress(PurchasedContentsAndContentSeriesRecyclerListFragment fragment, int id, int progress) {

        // Both sides are compared with intValue, so Integer identity plays no part in the match.
        Integer contendId = id;

        List<ListItem2> list = fragment.dataSource.items;
        int idx = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof PurchasedItem) {
                if (((PurchasedItem) list.get(i)).contentId.intValue() == contendId.intValue()) {
                    idx = i;
                    break;
                }
            } else if (list.get(i) instanceof ContentItem) {
                if (((ContentItem) list.get(i)).id.intValue() == contendId.intValue()) {
                    idx = i;
                    break;
                }
            }
        }
        if (idx != -1) {
            PurchasedItem item = (PurchasedItem) fragment.dataSource.getItem(idx);
            item.progress = progress;
        }

        fragment.adapter.notifyItemChanged(idx);
    }
}
