/*
 * Runs a search for a query and a content filter type and lists the mixed results in a
 * CompositeAdapter. createArguments packs both values into a bundle, onCreate reads them into
 * fields, and createDataSource builds the SearchResultPage from those fields. updateSearch applies
 * a new query to the live page and reloads it, and an IncomingSmsHolder event also reloads. Three
 * listener objects are wired into the adapter, and no endless listener is set.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;

import unnamed.BaseListAdapter;
import unnamed.CompositeAdapter;
import unnamed.ContentRepository;
import unnamed.IncomingSmsHolder;
import unnamed.ListItem2;
import unnamed.MatchCallback;
import unnamed.ModelCallback;
import unnamed.PagedCollection;
import unnamed.SearchCallbacks;
import unnamed.SearchCategoryListener;
import unnamed.SearchItemListener;
import unnamed.SearchResultPage;
import unnamed.StatusCallback;
import unnamed.ItemClickListener;
import unnamed.ContentFilterType;

public class SearchRecyclerListFragment extends WordCupRecyclerListFragment<ListItem2> {
    public ContentRepository pageListener;
    private String query;
    private ContentFilterType searchType;
    /**
     * Each of these listeners is built with this fragment when the fragment is constructed, and
     * createAdapter hands them to the adapter.
     */
    private MatchCallback itemClickListener = new SearchCategoryListener(this);
    private StatusCallback itemLongClickListener = new SearchItemListener(this);
    private ModelCallback loadMoreListener = new SearchCallbacks(this);

    public static SearchRecyclerListFragment newInstance(Bundle bundle) {
        SearchRecyclerListFragment fragment = new SearchRecyclerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle createArguments(String query2, ContentFilterType contentFilterType) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_QUERY", query2);
        // Only the type's int value is stored, and onCreate and updateSearch turn it back into a
        // type with fromValue.
        bundle.putInt("BUNDLE_KEY_SEARCH_TYPE", contentFilterType.value);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be present, as createArguments builds them, and a missing type key
        // reads as 0. The fields are read here so that createDataSource, which runs later in
        // onViewCreated, sees them.
        this.searchType = ContentFilterType.fromValue(getArguments().getInt("BUNDLE_KEY_SEARCH_TYPE"));
        this.query = getArguments().getString("BUNDLE_KEY_QUERY");
        getAppComponent().inject(this);
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return true;
    }

    @Override
    public final PagedCollection<ListItem2> createDataSource() {
        return new SearchResultPage(new ArrayList(), this.query, this.searchType, getClass().getSimpleName());
    }

    @Override
    public final ItemClickListener<ListItem2> createEndlessListener() {
        // Returning null leaves the adapter's listener null when the base onViewCreated assigns
        // it.
        return null;
    }

    @Override
    public final BaseListAdapter<ListItem2> createAdapter(PagedCollection<ListItem2> pagedCollection, int spanCount) {
        CompositeAdapter adapter = new CompositeAdapter(pagedCollection, spanCount);
        adapter.cartListener = this.itemLongClickListener;
        adapter.verticalListener = this.loadMoreListener;
        adapter.itemListener = this.itemClickListener;
        return adapter;
    }

    @Override
    public final View createEmptyView(ViewGroup viewGroup) {
        View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.layout_empty_notice, viewGroup, false);
        ((TextView) view.findViewById(R.id.empty_notice)).setText(getResources().getString(R.string.search_no_result));
        return view;
    }

    // Applies a new query and search type to the current page and reloads it.
    public final void updateSearch(Bundle arguments) {
        // The cast holds because createDataSource always returns a SearchResultPage, but
        // dataSource stays null until onViewCreated has run. The fields are updated as well, so a
        // page rebuilt on view recreation keeps the new query.
        SearchResultPage page = (SearchResultPage) this.dataSource;
        this.query = arguments.getString("BUNDLE_KEY_QUERY");
        this.searchType = ContentFilterType.fromValue(arguments.getInt("BUNDLE_KEY_SEARCH_TYPE"));
        page.query = this.query;
        page.filters = this.searchType;
        reload();
    }

    public void onEvent(IncomingSmsHolder sms) {
        // EventBus delivers this only while the fragment is registered, between onActivityCreated
        // and onDestroyView, and the reload restarts from page 1.
        reload();
    }
}
