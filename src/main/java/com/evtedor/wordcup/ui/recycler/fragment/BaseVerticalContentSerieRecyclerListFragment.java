/*
 * Base list fragment for CardItem rows drawn by a VerticalAdapter. The adapter reports a chosen
 * card through ModelCallback, and onModel opens a ContentFragment for that card inside
 * MainActivity. Subclasses supply the data source, since this class returns null. No click
 * listener is used, swipe refresh is on, and the empty view and zero spacing match the other
 * lists.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

import unnamed.BaseListAdapter;
import unnamed.CardItem;
import unnamed.GridSpacingDecoration;
import unnamed.ItemClickListener;
import unnamed.ModelCallback;
import unnamed.PagedCollection;
import unnamed.VerticalAdapter;

public class BaseVerticalContentSerieRecyclerListFragment extends WordCupRecyclerListFragment<CardItem> implements ModelCallback
{
    @Override
    public final BaseListAdapter<CardItem> createAdapter(PagedCollection<CardItem> collection, int layoutId)
    {
        VerticalAdapter adapter = new VerticalAdapter(collection, layoutId);
        // Routes the adapter's card callbacks to onModel on this fragment.
        adapter.modelCallback = this;
        return adapter;
    }

    @Override
    public final ItemClickListener<CardItem> createEndlessListener()
    {
        return null;
    }

    @Override
    public final View createEmptyView(ViewGroup container)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching it to container, then given the default empty message.
        View view = inflater.inflate(R.layout.general_data_view, container, false);
        ((TextView) view.findViewById(R.id.data_view_message)).setText(R.string.rcm_default_empty);
        return view;
    }

    /**
     * The cast requires the host activity to be MainActivity, or it throws ClassCastException. The
     * card id goes in the slot where other fragments pass a series id, with -1 in both remaining
     * slots.
     */
    @Override
    public final void onModel(CardItem model)
    {
        ((MainActivity) getActivity()).showFragment(ContentFragment.newInstance(null, model.id, -1, -1));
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
    public PagedCollection<CardItem> createDataSource()
    {
        return null;
    }
}
