/*
 * Screen with back navigation enabled that hosts a PurchasedContentsRecyclerListFragment in the
 * contentFrame of its purchased-content layout. newInstance sets arguments on this fragment, but
 * the child is created with a new, empty Bundle, so those arguments are not passed on.
 * onActivityCreated adds the child only when the frame does not already hold one, and the title
 * comes from a string resource.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsRecyclerListFragment;

public class PurchasedContentsFragment extends BaseContentFragment {

    public PurchasedContentsFragment() {
    }

    public static PurchasedContentsFragment newInstance(Bundle args){
        PurchasedContentsFragment fragment = new PurchasedContentsFragment();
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
        view = inflater.inflate(R.layout.fragment_purchased_content, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.contentFrame);

        // A list restored by the child fragment manager after recreation is reused, so the frame
        // never holds two lists.
        if (!(fragment instanceof PurchasedContentsRecyclerListFragment)) {
            // Empty arguments; the child gets nothing from this fragment's bundle.
            fragment = PurchasedContentsRecyclerListFragment.newInstance(new Bundle());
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
        return getResources().getString(R.string.purchased_contents_list_title);
    }

    @Override
    public final String getScreenName() {
        return "PurchasedContentsFragment";
    }

}
