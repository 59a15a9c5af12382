/*
 * Base list fragment for ActivePackageItem rows that also owns a PackagesFragmentActions presenter
 * built with this fragment. Rows are drawn by a LinkAdapter, and clicks go to a
 * PackageItemClickListener holding this fragment. IncomingSmsHolder events reload the list.
 * Subclasses such as ActivePackageRecyclerListFragment supply the data source, since this class
 * returns null. Swipe refresh is on, and the empty view and spacing match the other list
 * fragments.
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

import unnamed.ActivePackageItem;
import unnamed.BaseListAdapter;
import unnamed.ContentRepository;
import unnamed.GridSpacingDecoration;
import unnamed.IncomingSmsHolder;
import unnamed.ItemClickListener;
import unnamed.LinkAdapter;
import unnamed.PackageItemClickListener;
import unnamed.PackagesActions;
import unnamed.PackagesFragmentActions;
import unnamed.PagedCollection;
import unnamed.UserSession;

public class BasePackagesRecyclerListFragment extends WordCupRecyclerListFragment<ActivePackageItem>
{

    public UserSession userSession;
    public ContentRepository packageRepository;
    /**
     * Built at field initialisation, before onCreate, so it already exists while userSession and
     * packageRepository are still null.
     */
    private PackagesActions presenter = new PackagesFragmentActions(this);

    /**
     * Static accessor that lets other classes reach the private presenter of a given fragment.
     */
    public static PackagesActions getPresenter(BasePackagesRecyclerListFragment fragment)
    {
        return fragment.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills userSession and packageRepository; they stay null until this has run.
        getAppComponent().inject(this);
    }

    @Override
    public final BaseListAdapter<ActivePackageItem> createAdapter(PagedCollection<ActivePackageItem> collection, int layoutId)
    {
        return new LinkAdapter(collection, layoutId);
    }

    @Override
    public final ItemClickListener<ActivePackageItem> createEndlessListener()
    {
        // Each call builds a new listener that keeps a reference to this fragment.
        return new PackageItemClickListener(this);
    }

    @Override
    public final View createEmptyView(ViewGroup container)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching it to container; the message is set to the default empty
        // text.
        View view = inflater.inflate(R.layout.general_data_view, container, false);
        ((TextView) view.findViewById(R.id.data_view_message)).setText(R.string.rcm_default_empty);
        return view;
    }

    public void onEvent(IncomingSmsHolder event)
    {
        // Any IncomingSmsHolder event reloads the whole package list.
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
    public PagedCollection<ActivePackageItem> createDataSource()
    {
        return null;
    }
}
