/*
 * Hosts a recycler list fragment as a child inside its own layout and turns on the help flag of
 * the base content fragment. The child is added once, in onActivityCreated, and the title comes
 * from a string resource.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.HomeRecyclerListFragment;

public class HomeContentFragment extends BaseContentFragment {

    /**
     * A public no-argument constructor is needed so the platform can re-create the fragment from
     * saved state.
     */
    public HomeContentFragment() {
        // no-op, empty constructor for app run-time re-creation.
    }


    /**
     * @see Fragment#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpEnabled = true;
    }

    /**
     * @see Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_home_content, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The child fragment manager keeps added children across re-creation, so the instanceof
        // check stops a second copy being added on top of a restored one.
        if (!(getChildFragmentManager().findFragmentById(R.id.favorite_competition_container) instanceof HomeRecyclerListFragment)) {
            // The child gets a new empty Bundle rather than this fragment's own arguments.
            HomeRecyclerListFragment fragment = HomeRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction()
                    .add(R.id.favorite_competition_container, fragment)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // region >>> Overridden Methods
    @Override
    public final String getTitle() {
        return getResources().getString(R.string.home_drawer_item);
    }

    @Override
    public final String getScreenName() {
        return "TeleCupHome";
    }
    // endregion
}
