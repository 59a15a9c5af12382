/*
 * Base list fragment for ContentItem rows. After the base onCreate, the app component injects
 * contentListener, and createAdapter wires an ItemAdapter back to this fragment as its
 * StatusCallback. Each IncomingSmsHolder event reloads the list. Subclasses supply the data source
 * and react to onStatus; here createDataSource returns null and onStatus does nothing. The list
 * uses swipe refresh, an all-zero spacing decoration and the shared empty view.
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

import unnamed.StatusCallback;
import unnamed.ContentItem;
import unnamed.ContentRepository;
import unnamed.GridSpacingDecoration;
import unnamed.IncomingSmsHolder;
import unnamed.ItemAdapter;
import unnamed.ItemClickListener;
import unnamed.BaseListAdapter;
import unnamed.PagedCollection;

public class BaseContentRecyclerListFragment extends WordCupRecyclerListFragment<ContentItem> implements StatusCallback
{
    /**
     * Filled by injection in onCreate and null before that; the series parts subclass uses it to
     * show the purchase dialog.
     */
    public ContentRepository contentListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public final BaseListAdapter<ContentItem> createAdapter(PagedCollection<ContentItem> collection, int layoutId)
    {
        ItemAdapter itemAdapter = new ItemAdapter(collection, layoutId);
        // The adapter reports item status back to this fragment through its StatusCallback.
        itemAdapter.imagePool = this;
        return itemAdapter;
    }

    @Override
    public final ItemClickListener<ContentItem> createEndlessListener()
    {
        // This list gets no endless or click listener.
        return null;
    }

    @Override
    public final View createEmptyView(ViewGroup container)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without being attached to container, and its message is set to the
        // default empty text.
        View view = inflater.inflate(R.layout.general_data_view, container, false);
        ((TextView) view.findViewById(R.id.data_view_message)).setText(R.string.rcm_default_empty);
        return view;
    }

    /**
     * The parameter type selects IncomingSmsHolder events. Any such event triggers a full reload
     * of the list.
     */
    public void onEvent(IncomingSmsHolder event)
    {
        reload();
    }

    @Override
    public final boolean hasSwipeRefresh()
    {
        return true;
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration()
    {
        return new GridSpacingDecoration(0, 0, 0, 0, 1);
    }

    @Override
    public PagedCollection<ContentItem> createDataSource()
    {
        return null;
    }

    @Override
    public void onStatus(ContentItem content)
    {

    }
}
