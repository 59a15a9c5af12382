/*
 * Lists the user's purchased content items from a PurchasedContentsPage. Tapping an item opens its
 * content screen if it is purchased, and otherwise shows the purchase dialog.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

import java.util.ArrayList;

import unnamed.ContentItem;
import unnamed.PagedCollection;
import unnamed.PurchasedContentsPage;

public class PurchasedContentsRecyclerListFragment extends BaseContentRecyclerListFragment {
    @Override
    public final PagedCollection<ContentItem> createDataSource() {
        return new PurchasedContentsPage(new ArrayList(), getClass().getSimpleName());
    }

    public static PurchasedContentsRecyclerListFragment newInstance(Bundle bundle2) {
        PurchasedContentsRecyclerListFragment fragment = new PurchasedContentsRecyclerListFragment();
        fragment.setArguments(bundle2);
        return fragment;
    }

    @Override
    public final void onStatus(ContentItem item) {
        // The cast requires the hosting activity to be MainActivity, and the item id is passed
        // twice after the series id. Any item that is not purchased falls through to the inherited
        // contentListener, which shows the purchase dialog.
        if (item.purchased) {
            ((MainActivity) getActivity()).openFragment(ContentFragment.newInstance(null, item.seriesId, item.id, item.id));
            return;
        }
        contentListener.showPurchaseDialog(getActivity());
    }
}
