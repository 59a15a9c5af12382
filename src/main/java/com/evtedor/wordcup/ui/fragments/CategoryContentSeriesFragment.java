/*
 * Shows the series of one content category. The category id and name are stored as arguments; the
 * id is handed to a child list fragment and the name becomes the screen title.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.CategoryContentSeriesRecyclerListFragment;

public class CategoryContentSeriesFragment extends BaseContentFragment {
    /**
     * categoryId is unboxed for putInt, so a null id throws NullPointerException.
     */
    public static CategoryContentSeriesFragment newInstance(Integer categoryId, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_TITLE", categoryName);
        bundle.putInt("CONTENT_CATEGORY_ID", categoryId);

        CategoryContentSeriesFragment contentFragment = new CategoryContentSeriesFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backEnabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fragment_category_content_grid, container, false);

        return inflatedView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container_fragment);

        if (!(fragment instanceof CategoryContentSeriesRecyclerListFragment)) {
            // getInt yields 0 if the id key is missing; a list fragment already restored into the
            // container is kept rather than replaced.
            CategoryContentSeriesRecyclerListFragment recyclerListFragment = CategoryContentSeriesRecyclerListFragment.newInstance(getArguments().getInt("CONTENT_CATEGORY_ID"));
            getChildFragmentManager().beginTransaction().add(R.id.container_fragment, recyclerListFragment).commit();
        }
    }

    @Override
    public final String getScreenName() {
        return "Category Content Series Fragment";
    }

    @Override
    public final String getTitle() {
        String categoryName = getArguments().getString("FRAGMENT_TITLE");

        // A null or empty name gives an empty title rather than null; for example, a category
        // created with a null name shows "".
        return TextUtils.isEmpty(categoryName) ? "" : categoryName;
    }
}
