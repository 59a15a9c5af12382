/*
 * Lists active packages using all the behaviour of the packages base fragment, adding only an
 * ActivePackagesPage data source that starts empty and is tagged with this class's simple name.
 * newInstance just attaches the given arguments.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.ActivePackageItem;
import unnamed.ActivePackagesPage;
import unnamed.PagedCollection;

public class ActivePackageRecyclerListFragment extends BasePackagesRecyclerListFragment
{
    public static ActivePackageRecyclerListFragment newInstance(final Bundle args)
    {
        ActivePackageRecyclerListFragment fragment = new ActivePackageRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<ActivePackageItem> createDataSource()
    {
        return new ActivePackagesPage(new ArrayList<>(), getClass().getSimpleName());
    }

}
