/*
 * Shows the content series related to one series. newInstance stores that series id under
 * CONTENT_SERIE_ID, and createDataSource reads it back to filter the page.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.CardItem;
import unnamed.PagedCollection;
import unnamed.RelatedContentSeriesPage;

public class RelatedContentSeriesRecyclerListFragment extends BaseVerticalContentSerieRecyclerListFragment {
    @Override
    public final PagedCollection<CardItem> createDataSource() {
        // A missing key reads as 0, and that 0 is then used as the page's filterId.
        int serieId = getArguments().getInt("CONTENT_SERIE_ID");
        RelatedContentSeriesPage page = new RelatedContentSeriesPage(new ArrayList(), 1, 5, getClass().getSimpleName());
        page.filterId = serieId;
        return page;
    }

    public static RelatedContentSeriesRecyclerListFragment newInstance(Integer serieId) {
        Bundle arguments = new Bundle();
        // putInt takes an int, so a null serieId throws here when it is unboxed.
        arguments.putInt("CONTENT_SERIE_ID", serieId);
        RelatedContentSeriesRecyclerListFragment fragment = new RelatedContentSeriesRecyclerListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
