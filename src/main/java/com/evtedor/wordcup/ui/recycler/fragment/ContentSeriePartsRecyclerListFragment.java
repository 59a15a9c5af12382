/*
 * Lists the parts of one content series through a ContentSeriePartsPage built from the series id
 * and content id stored in the arguments. A part reported through onStatus opens in
 * ContentFragment when purchased; otherwise the injected contentListener shows the purchase
 * dialog.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.os.Bundle;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

import java.util.ArrayList;

import unnamed.ContentItem;
import unnamed.ContentSeriePartsPage;
import unnamed.PagedCollection;

public class ContentSeriePartsRecyclerListFragment extends BaseContentRecyclerListFragment
{
    public static ContentSeriePartsRecyclerListFragment newInstance(Integer contentSerieId, Integer contentId)
    {
        Bundle args = new Bundle();
        // putInt unboxes both ids, so null throws NullPointerException; pass -1 for no content id.
        args.putInt("CONTENT_SERIE_ID", contentSerieId);
        args.putInt("CONTENT_ID", contentId);
        ContentSeriePartsRecyclerListFragment fragment = new ContentSeriePartsRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<ContentItem> createDataSource()
    {
        Integer contentSerieId = getArguments().getInt("CONTENT_SERIE_ID");
        Integer contentId = getArguments().getInt("CONTENT_ID");
        // Turns -1 into null, so newInstance(5, -1) yields a page for series 5 with no content id.
        contentId = contentId == -1 ? null : contentId;
        return new ContentSeriePartsPage(new ArrayList<>(), contentSerieId, contentId, getClass().getSimpleName());
    }

    @Override
    public final void onStatus(ContentItem content)
    {
        if (content.purchased)
        {
            // The series id comes from the arguments, and content.id fills both remaining slots.
            int seriesId = getArguments().getInt("CONTENT_SERIE_ID");
            ((MainActivity) getActivity()).showFragment(ContentFragment.newInstance(null, seriesId, content.id, content.id));
        }
        else
        {
            contentListener.showPurchaseDialog(getActivity());
        }
    }
}
