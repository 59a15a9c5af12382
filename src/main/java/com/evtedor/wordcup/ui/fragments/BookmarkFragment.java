/*
 * Bookmark screen with the back flag set that hosts the bookmark list as a child fragment, adding
 * it only when its container does not already hold one.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.BookmarkRecyclerListFragment;

public class BookmarkFragment extends BaseContentFragment {
    /**
     * The given bundle becomes the arguments unchanged; nothing in this class reads them.
     */
    public static BookmarkFragment newInstance(Bundle bundle) {
        BookmarkFragment contentFragment = new BookmarkFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate, before the base onActivityCreated restores the saved value on
        // recreation.
        backEnabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fragment_bookmark, container, false);

        return inflatedView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container_fragment);

        // The child manager restores an existing list fragment after recreation, so this check
        // prevents adding a second one.
        if (!(fragment instanceof BookmarkRecyclerListFragment)) {
            BookmarkRecyclerListFragment recyclerListFragment = BookmarkRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.container_fragment, recyclerListFragment).commit();
        }
    }

    @Override
    public final String getScreenName() {
        return "BookmarkFragment";
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.title_bookmark);
    }
}
