/*
 * Hosts the list of parts of one content series. newInstance stores the series id and the selected
 * content id in the arguments. onActivityCreated builds a ContentSeriePartsRecyclerListFragment
 * from them and adds it to the container as a child fragment. Back navigation is turned on in
 * onCreate.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.ContentSeriePartsRecyclerListFragment;

public class ContentSeriePartsContentFragment
        extends BaseContentFragment {

    /**
     * Both Integer parameters are unboxed when stored, so a null argument throws
     * NullPointerException.
     */
    public static ContentSeriePartsContentFragment newInstance(Integer contentSerieId, Integer selectedId) {
        Bundle bundle = new Bundle();
        bundle.putInt("CONTENT_SERIE_ID", contentSerieId);
        bundle.putInt("CONTENT_ID", selectedId);
        ContentSeriePartsContentFragment fragment = new ContentSeriePartsContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backEnabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content_serie_parts, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the child manager may already have restored the list into the
        // container, and then no second copy is added. The check's result is boxed into a Boolean
        // and unboxed on the next line.
        Boolean instanceFlag = this.getChildFragmentManager().findFragmentById(R.id.favorite_competition_container) instanceof ContentSeriePartsRecyclerListFragment;

        if (!instanceFlag.booleanValue()) {
            int contentSerieId = this.getArguments().getInt("CONTENT_SERIE_ID");
            int selectedId = this.getArguments().getInt("CONTENT_ID");
            ContentSeriePartsRecyclerListFragment fragment = ContentSeriePartsRecyclerListFragment.newInstance(contentSerieId, selectedId);
            this.getChildFragmentManager().beginTransaction().add(R.id.favorite_competition_container, fragment).commit();
        }

    }

    @Override
    public final String getScreenName() {
        return "ContentSeriePartsContentFragment";
    }
}
