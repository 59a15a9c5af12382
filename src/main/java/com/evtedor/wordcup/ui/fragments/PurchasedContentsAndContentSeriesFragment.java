/*
 * Screen with back navigation enabled that hosts a
 * PurchasedContentsAndContentSeriesRecyclerListFragment in its contentFrame. It has no factory
 * method; ProfileFragment creates it with the constructor, so it has no arguments, and the child
 * also gets a new, empty Bundle. The child is added in onActivityCreated only when the frame does
 * not already hold one. The title uses the same string as the matching profile menu entry.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

/**
 * Fragment to show purchased contents and contentseries
 */
public class PurchasedContentsAndContentSeriesFragment extends BaseContentFragment {

    public PurchasedContentsAndContentSeriesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backEnabled = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(R.layout.fragment_purchased_contents_contentseries, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.contentFrame);

        // A list restored after recreation is kept instead of being added again on top of itself.
        if (!(fragment instanceof PurchasedContentsAndContentSeriesRecyclerListFragment)) {
            // Empty arguments; nothing from this fragment is passed to the list.
            fragment = PurchasedContentsAndContentSeriesRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, fragment)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        // Only calls the base class; no views are released here.
        super.onDestroyView();
    }

    @Override
    public final String getTitle() {
        // Same string resource as the profile menu item that opens this screen.
        return getResources().getString(R.string.purchased_contents_contentseries_list_title);
    }

    @Override
    public final String getScreenName() {
        return "PurchasedContentsAndContentSeriesFragment";
    }

}
