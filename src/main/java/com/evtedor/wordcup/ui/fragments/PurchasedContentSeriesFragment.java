/*
 * Screen with back navigation enabled that hosts a PurchasedContentSeriesRecyclerListFragment in
 * the contentFrame of its layout. The child is created with a new, empty Bundle, so arguments
 * given to newInstance stay on this fragment and are not passed on. onActivityCreated adds the
 * child only when the frame does not already hold one. The title comes from a string resource.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentSeriesRecyclerListFragment;

/**
 * Fragment to show purchased contentseries
 */
public class PurchasedContentSeriesFragment extends BaseContentFragment {

    public PurchasedContentSeriesFragment() {
    }

    public static PurchasedContentSeriesFragment newInstance(Bundle args){
        PurchasedContentSeriesFragment fragment = new PurchasedContentSeriesFragment();
        fragment.setArguments(args);
        return fragment;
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

            view = inflater.inflate(R.layout.fragment_purchased_contentseries, container, false);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.contentFrame);

        // A child list restored by the fragment manager after recreation is reused, so a second
        // list is never added.
        if (!(fragment instanceof PurchasedContentSeriesRecyclerListFragment)) {
            // Empty arguments, so the child receives nothing from this fragment's own bundle.
            fragment = PurchasedContentSeriesRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, fragment)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        // Only calls the base class; nothing is released here.
        super.onDestroyView();
    }

    @Override
    public final String getTitle() {
            // The string is read at call time, so the fragment must be attached to resolve its
            // resources.
            return getResources().getString(R.string.fragement_purchased_contentseries_title);

    }

    @Override
    public final String getScreenName() {
        return "PurchasedContentSeriesFragment";
    }

}
