/*
 * Hosts the league list: it inflates a layout that holds a child container and, once the activity
 * exists, places a LeagueRecyclerListFragment in that container through the child fragment
 * manager.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.LeagueRecyclerListFragment;

public class LeagueListContentFragment extends BaseContentFragment {

    public static LeagueListContentFragment newInstance(final Bundle bundle) {
        final LeagueListContentFragment f = new LeagueListContentFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public final String getTitle() {
        return getString(R.string.home_page_league_title_tab_league);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.leage_list_content_fragement, container, false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpEnabled = true;
        tabbedPage = true;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the child fragment manager may already have restored the list into the
        // container. The list is therefore added only when the slot is empty or holds some other
        // fragment, which keeps two lists from stacking.
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container_fragment);

        if (!(fragment instanceof LeagueRecyclerListFragment)) {
            final Bundle bundle = new Bundle();
            // The list gets an empty argument bundle.
            final Fragment recyclerListFragment = LeagueRecyclerListFragment.newInstance(bundle);
            getChildFragmentManager().beginTransaction().add(R.id.container_fragment, recyclerListFragment).commit();
        }

    }


    @Override
    public final String getScreenName() {
        return "League Tab";
    }
}
