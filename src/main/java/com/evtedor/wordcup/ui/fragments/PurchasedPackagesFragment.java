/*
 * Screen with back navigation enabled that hosts a PurchasedPackageRecyclerListFragment in the
 * contentFrame of the active package layout. ProfileFragment opens it from its purchases item, and
 * it uses the same string resource as its title. The child is created with a new, empty Bundle, so
 * arguments given to newInstance are not passed on. onActivityCreated adds the child only when the
 * frame does not already hold one.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedPackageRecyclerListFragment;

public class PurchasedPackagesFragment extends BaseContentFragment {

    public PurchasedPackagesFragment() {
    }

    public static PurchasedPackagesFragment newInstance(Bundle args){
        PurchasedPackagesFragment fragment = new PurchasedPackagesFragment();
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
        // Uses the active package layout, which must provide the contentFrame that
        // onActivityCreated fills.
        return inflater.inflate(R.layout.fragment_active_package, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.contentFrame);

        // A list restored after recreation is kept; a new one is added only when the frame holds
        // no PurchasedPackageRecyclerListFragment.
        if (!(fragment instanceof PurchasedPackageRecyclerListFragment)) {
            fragment = PurchasedPackageRecyclerListFragment.newInstance(new Bundle());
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
        // Same string as the profile menu's purchases item, so the title matches the entry that
        // opened this screen.
        return getResources().getString(R.string.fragment_profile_menu_my_purchases);
    }

    @Override
    public final String getScreenName() {
        return "ActivePackageFragment";
    }

}
