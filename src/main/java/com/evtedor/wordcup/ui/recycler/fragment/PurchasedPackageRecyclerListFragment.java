/*
 * Lists purchased packages from a PurchasedPackagesPage and leaves display and loading to
 * BasePackagesRecyclerListFragment; newInstance only attaches the caller's bundle as arguments.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.ActivePackageItem;
import unnamed.PagedCollection;
import unnamed.PurchasedPackagesPage;

public class PurchasedPackageRecyclerListFragment extends BasePackagesRecyclerListFragment {
    public static PurchasedPackageRecyclerListFragment newInstance(Bundle bundle2) {
        PurchasedPackageRecyclerListFragment fragment = new PurchasedPackageRecyclerListFragment();
        fragment.setArguments(bundle2);
        return fragment;
    }

    @Override
    public final PagedCollection<ActivePackageItem> createDataSource() {
        // The page starts from an empty list and is named after this class.
        return new PurchasedPackagesPage(new ArrayList(), getClass().getSimpleName());
    }

}
