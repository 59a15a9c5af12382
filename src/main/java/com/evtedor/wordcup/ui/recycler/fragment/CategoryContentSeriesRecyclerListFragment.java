/*
 * Shows the card series of one category. newInstance stores the category id under "CATEGORY_ID",
 * and createDataSource reads it back to set categoryId on a fresh CategoryContentPage. Display and
 * tap handling come from the vertical base fragment.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.CardItem;
import unnamed.CategoryContentPage;
import unnamed.PagedCollection;

public class CategoryContentSeriesRecyclerListFragment extends BaseVerticalContentSerieRecyclerListFragment
{

    public static CategoryContentSeriesRecyclerListFragment newInstance(Integer categoryId)
    {
        Bundle args = new Bundle();
        // putInt unboxes categoryId, so a null id throws NullPointerException here.
        args.putInt("CATEGORY_ID", categoryId);
        CategoryContentSeriesRecyclerListFragment fragment = new CategoryContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<CardItem> createDataSource()
    {
        // A missing key would read as 0, so the fragment should be created through newInstance.
        int categoryId = getArguments().getInt("CATEGORY_ID");
        CategoryContentPage categoryContentSeriesPage = new CategoryContentPage(new ArrayList<>(), getClass().getSimpleName());
        categoryContentSeriesPage.categoryId = categoryId;
        return categoryContentSeriesPage;
    }
}
