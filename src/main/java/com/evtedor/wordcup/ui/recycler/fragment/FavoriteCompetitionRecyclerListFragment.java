/*
 * Lists competitions from a FavoriteCompetitionPage in a HeaderAdapter, with no swipe refresh and
 * a shared empty-list layout. On a FavoritesRequestEvent it gathers the items whose selected flag
 * is set and posts them on the default EventBus as an ItemListHolder, so the selection is reported
 * over the bus, not returned.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.FavoriteCompetitionItemListener;
import unnamed.FavoriteCompetitionPage;
import unnamed.FavoriteItem;
import unnamed.FavoritesRequestEvent;
import de.greenrobot.event.EventBus;
import unnamed.HeaderAdapter;
import unnamed.ItemClickListener;
import unnamed.ItemListHolder;
import unnamed.PagedCollection;

public class FavoriteCompetitionRecyclerListFragment extends WordCupRecyclerListFragment<FavoriteItem> {

    public static FavoriteCompetitionRecyclerListFragment newInstance(Bundle args) {
        FavoriteCompetitionRecyclerListFragment fragment = new FavoriteCompetitionRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<FavoriteItem> createDataSource() {
        List<FavoriteItem> items = new ArrayList<>();
        // The page is given an empty list and the class simple name.
        return new FavoriteCompetitionPage(items, getClass().getSimpleName());
    }

    @Override
    public final BaseListAdapter<FavoriteItem> createAdapter(PagedCollection<FavoriteItem> source, int type) {
        HeaderAdapter adapter = new HeaderAdapter(source, type);
        return adapter;
    }

    @Override
    public final ItemClickListener<FavoriteItem> createEndlessListener() {
        // The item listener is given this fragment.
        return new FavoriteCompetitionItemListener(this);
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return false;
    }

    @Override
    public final View createEmptyView(ViewGroup root) {
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = li.inflate(R.layout.layout_empty_list, root, false);

        TextView emptyMessage = emptyView.findViewById(R.id.empty_message);
        emptyMessage.setText(R.string.there_is_no_match_for_show);

        return emptyView;
    }

    /**
     * Keeps the list order; an ItemListHolder is posted even when nothing is selected, holding an
     * empty list.
     */
    public void onEvent(FavoritesRequestEvent event) {
        List<FavoriteItem> items = new ArrayList<>();
        for (FavoriteItem item : dataSource.items) {
            if (item.selected) {
                items.add(item);
            }
        }
        // Posted on the default bus to whoever subscribes to ItemListHolder.
        EventBus.getDefault().post(new ItemListHolder(items));
    }
}
