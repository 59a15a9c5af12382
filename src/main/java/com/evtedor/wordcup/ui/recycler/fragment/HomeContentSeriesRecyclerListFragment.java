/*
 * Builds a vertical content-series list whose HomeContentSeriesSection takes its title from the
 * "SECTION_KEY" argument that newInstance stores.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.CardItem;
import unnamed.HomeContentSeriesSection;
import unnamed.PagedCollection;

public class HomeContentSeriesRecyclerListFragment extends BaseVerticalContentSerieRecyclerListFragment {

    public static HomeContentSeriesRecyclerListFragment newInstance(String sectionTitle) {
        Bundle args = new Bundle();
        args.putString("SECTION_KEY", sectionTitle);
        HomeContentSeriesRecyclerListFragment fragment = new HomeContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<CardItem> createDataSource() {
        // Relies on the arguments that newInstance sets.
        String sectionTitle = this.getArguments().getString("SECTION_KEY");

        HomeContentSeriesSection contentSection = new HomeContentSeriesSection(new ArrayList<>(), getClass().getSimpleName(), 5, 1);
        // The title is set after construction and before the section is returned.
        contentSection.title = sectionTitle;

        return contentSection;
    }
}
