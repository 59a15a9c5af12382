/*
 * Shows purchased content series in a grid and serves as the grid's EventCallback. A GridAdapter
 * draws PurchasedItems from a PurchasedContentSection and sends card and button taps back to
 * onStart, onUpdate and onEnd. Those either open the series' ContentFragment through the hosting
 * activity, which must be a MainActivity, or show the purchase dialog of the injected
 * ContentRepository. An IncomingSmsHolder event reloads the list.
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

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

import unnamed.BaseListAdapter;
import unnamed.EventCallback;
import unnamed.ContentRepository;
import unnamed.GridAdapter;
import unnamed.GridSpacingDecoration;
import unnamed.IncomingSmsHolder;
import unnamed.ItemClickListener;
import unnamed.PagedCollection;
import unnamed.PurchasedContentSection;
import unnamed.PurchasedItem;

public class PurchasedContentSeriesRecyclerListFragment extends WordCupRecyclerListFragment<PurchasedItem> implements EventCallback {

    /**
     * Injected in onCreate; onEnd needs it.
     */
    @Inject
    public ContentRepository subscriptionManager;

    public static PurchasedContentSeriesRecyclerListFragment newInstance(Bundle args) {
        PurchasedContentSeriesRecyclerListFragment fragment = new PurchasedContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills subscriptionManager; it stays unset before this call.
        getAppComponent().inject(PurchasedContentSeriesRecyclerListFragment.this);
    }

    @Override
    public final PagedCollection<PurchasedItem> createDataSource() {
        List<PurchasedItem> items = new ArrayList<>();
        PurchasedContentSection section = new PurchasedContentSection(items, getClass().getSimpleName());

        return section;
    }

    /**
     * Any IncomingSmsHolder triggers a reload; the event's contents are not read.
     */
    public void onEvent(IncomingSmsHolder event) {
        reload();
    }

    @Override
    public final BaseListAdapter<PurchasedItem> createAdapter(PagedCollection<PurchasedItem> source, int type) {
        GridAdapter adapter = new GridAdapter(source, type);
        // Card and button taps come back to this fragment.
        adapter.gridPool = this;
        return adapter;
    }

    /**
     * A tap on a card, or on the button of a purchased one, opens the series; the button of one
     * not purchased offers the purchase.
     */
    @Override
    public final void onStart(PurchasedItem item) {
        ((MainActivity) getActivity()).openFragment(ContentFragment.newInstance(null, item.contentId, -1, -1));
    }

    @Override
    public final void onUpdate(PurchasedItem item) {
        // Same action as onStart: the series is opened.
        onStart(item);
    }

    @Override
    public final void onEnd(PurchasedItem item) {
        // Only the activity is passed; the item plays no part in the dialog.
        subscriptionManager.showPurchaseDialog(getActivity());
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration() {

        // All four spacing values are zero.
        return new GridSpacingDecoration(0, 0, 0, 0, 1);
    }

    @Override
    public final ItemClickListener<PurchasedItem> createEndlessListener() {
        // Returns null, so no item listener is supplied; taps come through the EventCallback
        // methods instead.
        return null;
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return true;
    }

    @Override
    public final View createEmptyView(ViewGroup root) {
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = li.inflate(R.layout.layout_empty_list, root, false);

        TextView emptyMessage = emptyView.findViewById(R.id.empty_message);
        emptyMessage.setText(R.string.there_is_no_match_for_show);

        return emptyView;
    }
}
