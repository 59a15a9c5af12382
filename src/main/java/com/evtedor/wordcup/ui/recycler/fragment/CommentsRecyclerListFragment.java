/*
 * Shows the comments of one content series. newInstance stores the id text under
 * "CONTENT_SERIES_ID", and createDataSource parses it into an int for a new
 * ContentSerieCommentsPage tagged with the class name. Rows are drawn by TitleAdapter, with no
 * click listener and no swipe refresh.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;

import unnamed.BaseListAdapter;
import unnamed.ContentSerieCommentItem;
import unnamed.ContentSerieCommentsPage;
import unnamed.GridSpacingDecoration;
import unnamed.ItemClickListener;
import unnamed.PagedCollection;
import unnamed.TitleAdapter;

public class CommentsRecyclerListFragment extends WordCupRecyclerListFragment<ContentSerieCommentItem>
{
    public static CommentsRecyclerListFragment newInstance(String contentSeriesId)
    {
        Bundle args = new Bundle();
        args.putString("CONTENT_SERIES_ID", contentSeriesId);
        CommentsRecyclerListFragment fragment = new CommentsRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<ContentSerieCommentItem> createDataSource()
    {
        String seriesId = getArguments().getString("CONTENT_SERIES_ID");
        // Integer.parseInt turns "12" into 12 but throws NumberFormatException for non-numeric
        // text such as "abc" or for null, so newInstance must receive numeric text.
        return new ContentSerieCommentsPage(new ArrayList<>(), Integer.parseInt(seriesId), getClass().getSimpleName());
    }

    @Override
    public final BaseListAdapter<ContentSerieCommentItem> createAdapter(PagedCollection<ContentSerieCommentItem> collection, int layoutId)
    {
        // The adapter gets no callbacks, so comment rows are display only.
        return new TitleAdapter(collection, layoutId);
    }

    @Override
    public final ItemClickListener<ContentSerieCommentItem> createEndlessListener()
    {
        return null;
    }

    @Override
    public final View createEmptyView(ViewGroup container)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching it to container, then given the default empty message.
        View view = inflater.inflate(R.layout.general_data_view, container, false);
        ((TextView) view.findViewById(R.id.data_view_message)).setText(R.string.rcm_default_empty);
        return view;
    }

    @Override
    public final boolean hasSwipeRefresh()
    {
        // Swipe refresh is off, so this list reloads only when the base fragment does.
        return false;
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration()
    {
        return new GridSpacingDecoration(0, 0, 0, 0, 1);
    }
}
