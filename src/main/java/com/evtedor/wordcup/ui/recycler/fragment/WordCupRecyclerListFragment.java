/*
 * Base for the paged list screens. A subclass supplies the data source, adapter, empty view,
 * endless listener and whether swipe-to-refresh is used, and this class wires them into a
 * RecyclerView with a one-column GridLayoutManager. onCreateView inflates the views and
 * onViewCreated builds the page and adapter. onActivityCreated then registers with EventBus,
 * restores page, error and scroll state kept in savedState, and starts loading. reload restarts at
 * page 1, and EventBus events end the refresh spinner and scroll back after data changes.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.BaseFragment;
import com.evtedor.wordcup.views.ExtendedSwipeRefreshLayout;

import unnamed.RefreshCallback;
import unnamed.GridSpacingDecoration;
import unnamed.BaseListAdapter;
import unnamed.AdapterRefreshEvent;
import unnamed.PageStateEvent;
import unnamed.PagedCollection;
import unnamed.WordCupRefreshListener;
import unnamed.WordCupSpanSizeLookup;
import unnamed.WordCupAdapterObserver;
import unnamed.WordCupRefreshRunnable;
import unnamed.WordCupScrollRunnable;
import unnamed.ItemClickListener;
import unnamed.GridBottomSpacingDecoration;
import de.greenrobot.event.EventBus;

public abstract class WordCupRecyclerListFragment<T> extends BaseFragment {
    public BaseListAdapter<T> adapter;
    public ExtendedSwipeRefreshLayout swipeRefreshLayout;
    protected PagedCollection<T> dataSource;
    /**
     * firstVisiblePosition and offsetVisiblePosition hold the adapter position and pixel top
     * offset of the first visible row. They are read from saved state and reset to 0 by reload.
     */
    private int firstVisiblePosition;
    private View emptyView;
    private RefreshCallback refreshListener;
    public RecyclerView recyclerView;
    private int offsetVisiblePosition;
    /**
     * savedState lives on the fragment instance between saves, so a fragment whose view is
     * recreated without a system bundle can still restore from it.
     */
    protected Bundle savedState;
    private int spanCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // hasSwipeRefresh must give the same answer here and in onViewCreated, because
        // onViewCreated uses swipeRefreshLayout only on that branch.
        if (hasSwipeRefresh()) {
            rootView = inflater.inflate(R.layout.fragment_list_swipe_refresh, container, false);
            this.swipeRefreshLayout = (ExtendedSwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        } else {
            rootView = inflater.inflate(R.layout.fragment_list, container, false);
        }
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        // The container supplies layout params only. The empty view is added to the root, which
        // both layouts must have as a FrameLayout, and as the later child it draws above the list.
        this.emptyView = createEmptyView(container);
        if (this.emptyView != null) {
            ((FrameLayout) rootView).addView(this.emptyView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WordCupRecyclerListFragment fragment = this;
        // spanCount is set before createAdapter and createItemDecoration read it.
        this.spanCount = 1;
        this.dataSource = createDataSource();
        if (hasSwipeRefresh()) {
            this.swipeRefreshLayout.setColorSchemeResources(R.color.REFRESH_COLOR);
            this.refreshListener = new WordCupRefreshListener(this);
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        } else {
            // Without swipe refresh nothing else clears the refreshing flag, because the
            // PageStateEvent handler needs swipeRefreshLayout.
            this.dataSource.refreshing = false;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), fragment.spanCount);
        gridLayoutManager.setSpanSizeLookup(new WordCupSpanSizeLookup(this));
        fragment.adapter = createAdapter(fragment.dataSource, fragment.spanCount);
        fragment.recyclerView.setHasFixedSize(false);
        fragment.recyclerView.setLayoutManager(gridLayoutManager);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.recyclerView.setPadding(0, 0, 0, 0);
        // A zero change duration makes changed items redraw at once, without the default
        // cross-fade.
        fragment.recyclerView.getItemAnimator().setChangeDuration(0);
        fragment.recyclerView.getAdapter().registerAdapterDataObserver(new WordCupAdapterObserver(fragment));
        fragment.adapter.listener = createEndlessListener();
        fragment.recyclerView.addItemDecoration(createItemDecoration());
        // Two decorations are stacked: first the subclass's spacing, then bottom spacing taken
        // from list_bottom_spacing.
        fragment.recyclerView.addItemDecoration(new GridBottomSpacingDecoration((int) fragment.getResources().getDimension(R.dimen.list_bottom_spacing)));
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingDecoration((int) getResources().getDimension(R.dimen.list_edge_spacing), (int) getResources().getDimension(R.dimen.list_edge_spacing), (int) getResources().getDimension(R.dimen.list_item_spacing), (int) getResources().getDimension(R.dimen.list_item_spacing), this.spanCount);
    }

    public final void reload() {
        // Restarts paging at page 1 with refreshing set, then runs the refresh runnable on the UI
        // thread. Zeroing the scroll fields keeps onEvent(AdapterRefreshEvent) from scrolling back
        // to an old row.
        this.dataSource.refreshing = true;
        this.dataSource.pageNumber = 1;
        this.dataSource.loadPage();
        getActivity().runOnUiThread(new WordCupRefreshRunnable(this));
        this.firstVisiblePosition = 0;
        this.offsetVisiblePosition = 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // Merge the retained state into the restored bundle, or fall back to the retained state alone.
        Bundle bundle = savedInstanceState;
        // When both bundles hold BUNDLE_KEY_FIRST_VISIBLE_POSITION, say 3 in the system bundle and
        // 8 in savedState, putAll leaves 8, so the retained value wins.
        if (savedInstanceState != null) {
            if (this.savedState != null) {
                savedInstanceState.putAll(this.savedState);
            }
        } else if (this.savedState != null) {
            bundle = this.savedState;
        }
        onRestoreState(bundle);
        // A fresh page is loaded here, but a restored page that already reached its end is not
        // fetched again.
        if (!this.dataSource.endOfList) {
            this.dataSource.loadPage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (this.savedState == null) {
            this.savedState = new Bundle();
        }
        if (this.dataSource != null) {
            this.dataSource.saveState(this.savedState);
        }
        if (this.adapter != null) {
            this.adapter.saveErrorState(this.savedState);
        }
        if (this.recyclerView != null) {
            // The position is saved only while a child is laid out. getTop can be negative when
            // the first row is partly scrolled off, and scrollToPositionWithOffset accepts that
            // value.
            View firstVisibleChild = this.recyclerView.getChildAt(0);
            if (firstVisibleChild != null) {
                this.savedState.putInt("BUNDLE_KEY_FIRST_VISIBLE_POSITION", ((GridLayoutManager) this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                this.savedState.putInt("BUNDLE_KEY_OFFSET_VISIBLE_POSITION", firstVisibleChild.getTop());
            }
        }
        outState.putAll(this.savedState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        if (savedInstanceState != null) {
            // onActivityCreated calls this after onViewCreated, so dataSource, adapter and
            // recyclerView already exist. Missing scroll keys default to 0, which scrolls to the
            // top.
            this.dataSource.restoreState(savedInstanceState);
            this.adapter.restoreErrorState(savedInstanceState);
            this.firstVisiblePosition = savedInstanceState.getInt("BUNDLE_KEY_FIRST_VISIBLE_POSITION", 0);
            this.offsetVisiblePosition = savedInstanceState.getInt("BUNDLE_KEY_OFFSET_VISIBLE_POSITION", 0);
            ((GridLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(this.firstVisiblePosition, this.offsetVisiblePosition);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the registration in onActivityCreated, so events stop reaching
        // a fragment that has no view. The page's loading flag is also cleared.
        EventBus.getDefault().unregister(this);
        this.dataSource.loading = false;
        this.refreshListener = null;
    }

    public void onEvent(AdapterRefreshEvent event) {
        // The list scrolls back only when the page was invalidated and a nonzero position was
        // kept. Posting runs the scroll on a later pass of the main thread.
        if (this.dataSource.dataInvalidated && this.firstVisiblePosition != 0) {
            this.recyclerView.post(new WordCupScrollRunnable(this));
        }
    }

    // Stops the refresh indicator when the event belongs to this fragment's data source.
    public void onEvent(PageStateEvent pageStateEvent) {
        // The event is ignored when there is no swipe layout or the title is empty. The title
        // comparison ignores case, so a title of Search matches search.
        if (this.swipeRefreshLayout != null && !TextUtils.isEmpty(this.dataSource.getTitle()) && this.dataSource.getTitle().equalsIgnoreCase(pageStateEvent.pageText)) {
            this.dataSource.refreshing = false;
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public abstract BaseListAdapter<T> createAdapter(PagedCollection<T> pagedCollection, int i);

    public abstract View createEmptyView(ViewGroup viewGroup);

    public abstract PagedCollection<T> createDataSource();

    public abstract ItemClickListener<T> createEndlessListener();

    public abstract boolean hasSwipeRefresh();

    public static void updateEmptyView(WordCupRecyclerListFragment fragment) {
        // Shows the empty view when the adapter has 0 items and hides it otherwise; a fragment
        // without an empty view is left as it is.
        if (fragment.emptyView != null) {
            Object adapterEmpty;
            if (fragment.adapter.getItemCount() == 0) {
                adapterEmpty = 1;
            } else {
                adapterEmpty = null;
            }
            if (adapterEmpty != null) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * These static accessors give code outside this class read access to private fields of a given
     * fragment.
     */
    public static int getSpanCount(WordCupRecyclerListFragment fragment) {
        return fragment.spanCount;
    }

    public static int getFirstVisiblePositionOf(WordCupRecyclerListFragment fragment) {
        return fragment.firstVisiblePosition;
    }

    public static int getOffsetVisiblePositionOf(WordCupRecyclerListFragment fragment) {
        return fragment.offsetVisiblePosition;
    }
}
