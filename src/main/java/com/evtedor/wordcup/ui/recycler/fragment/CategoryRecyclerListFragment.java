/*
 * Category list of mixed rows in which product rows can expand in place. MixedAdapter passes its
 * events to a CategoryFragmentListener presenter built with this fragment. The static insertItems
 * and removeItems then splice child rows directly after the product whose id matches parentId,
 * locating it with indexOfItem, which checks ProductItem rows only. Swipe refresh is off.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.CategoryFragmentListener;
import unnamed.ListItem2;
import unnamed.CategoryPage;
import unnamed.GridSpacingDecoration;
import unnamed.ItemClickListener;
import unnamed.MatchCallback;
import unnamed.MixedAdapter;
import unnamed.PagedCollection;
import unnamed.ProductItem;

public class CategoryRecyclerListFragment extends WordCupRecyclerListFragment<ListItem2>
{

    /**
     * Created at field initialisation and handed to each new adapter as its mediaPool.
     */
    private MatchCallback presenter = new CategoryFragmentListener(this);

    public static CategoryRecyclerListFragment newInstance(final Bundle args)
    {
        CategoryRecyclerListFragment fragment = new CategoryRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<ListItem2> createDataSource()
    {
        return new CategoryPage(new ArrayList<>(), getClass().getSimpleName());
    }

    @Override
    public final BaseListAdapter<ListItem2> createAdapter(PagedCollection<ListItem2> collection, int layoutId)
    {
        MixedAdapter adapter = new MixedAdapter(collection, layoutId);
        adapter.mediaPool = presenter;
        return adapter;
    }

    @Override
    public final ItemClickListener<ListItem2> createEndlessListener()
    {
        return null;
    }

    @Override
    public final View createEmptyView(ViewGroup container)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.general_data_view, container, false);
        ((TextView) view.findViewById(R.id.data_view_message)).setText(R.string.rcm_default_empty);
        return view;
    }

    @Override
    public final boolean hasSwipeRefresh()
    {
        return false;
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration()
    {
        return new GridSpacingDecoration(0, 0, 0, 0, 1);
    }

    /**
     * Only ProductItem rows are compared, and other row kinds are skipped. Returns -1 when no
     * product has the given id.
     */
    private int indexOfItem(Object param)
    {
        for (int i = 0; i < dataSource.items.size(); i++)
        {
            ListItem2 item = dataSource.items.get(i);

            if (item instanceof ProductItem)
            {
                ProductItem productItem = (ProductItem) item;
                if (productItem.id.equals(param))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Child rows go directly after the parent. For a parent at index 2 and three items, they land
     * at 3 to 5, and the notified range starts at 3 with a count of 3. Nothing changes when the
     * parent is not found.
     */
    public static void insertItems(CategoryRecyclerListFragment instance, Integer parentId, List items)
    {
        int index = instance.indexOfItem(parentId);
        if (index != -1)
        {
            instance.dataSource.items.addAll(index + 1, items);
            instance.adapter.notifyItemRangeInserted(index + 1, items.size());
            // scroll so that the inserted items become visible
            RecyclerView recyclerView = instance.recyclerView;
            // Scrolling to index + items.size(), which is 5 in that example, brings the last
            // inserted row into view. It is skipped while layout is frozen or when no layout
            // manager is set.
            if (!recyclerView.isLayoutFrozen() && recyclerView.getLayoutManager() != null)
                recyclerView.smoothScrollToPosition(index + items.size());
        }
    }

    public static void removeItems(CategoryRecyclerListFragment instance, Integer parentId, List items)
    {
        int index = instance.indexOfItem(parentId);
        if (index != -1)
        {
            // removeAll drops every equal element wherever it sits. The notification reports the
            // block right after the parent, which matches rows that insertItems placed there; for
            // a parent at 2 with three items, it covers 3 to 5.
            instance.dataSource.items.removeAll(items);
            instance.adapter.notifyItemRangeRemoved(index + 1, items.size());
        }
    }
}
