/*
 * Hosts the active-package list as a child fragment inside its own container and turns on the help
 * flag.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.ActivePackageRecyclerListFragment;

public class ActivePackageContentFragment extends BaseContentFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the base onActivityCreated can replace it with the saved value on
        // recreation.
        helpEnabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View theRootView = inflater.inflate(R.layout.fragment_active_package_content, container, false);
        return theRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container_fragment);

        // After recreation the child fragment manager already restores the list fragment into the
        // container, so a new one is added only when the container does not hold one; otherwise
        // the list would appear twice.
        if (!(fragment instanceof ActivePackageRecyclerListFragment)) {
            ActivePackageRecyclerListFragment recyclerListFragment = ActivePackageRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.container_fragment, recyclerListFragment).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final String getScreenName() {
        // A fixed string, not derived from the class name.
        return "ActivePackageFragment";
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.subscribe_active_pack);
    }
}
