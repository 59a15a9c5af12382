/*
 * Lists bookmarks and handles their removal as confirm, request, then result. onRemoved shows an
 * AlertDialogFragment whose DialogEvent carries the item id. A positive result marks the row
 * "in_progress" and asks bookmarkStore to remove it. SubmitSuccess then drops the row, while
 * SubmitError sets it back to "bookmarked" and shows the message. onAdded opens unlocked bookmarks
 * and shows the purchase dialog for locked ones. Every row lookup goes through indexOfItem on
 * dataSource.items.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v7.widget.RecyclerView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

import java.util.ArrayList;

import unnamed.AuthenticatedRequester;
import unnamed.BaseListAdapter;
import unnamed.BookmarkItem;
import unnamed.BookmarkPage;
import unnamed.ContentRepository;
import unnamed.DialogEvent;
import unnamed.DialogResult;
import unnamed.GridSpacingDecoration;
import unnamed.ItemCallback;
import unnamed.ItemClickListener;
import unnamed.PagedCollection;
import unnamed.PromoAdapter;
import unnamed.RefreshEvent;
import unnamed.SubmitError;
import unnamed.SubmitSuccess;

public class BookmarkRecyclerListFragment extends WordCupRecyclerListFragment<BookmarkItem> implements ItemCallback
{
    /**
     * Injected in onCreate; sends remove requests tagged with this class's simple name.
     */
    public AuthenticatedRequester bookmarkStore;
    public ContentRepository contentRepository;

    public static BookmarkRecyclerListFragment newInstance(final Bundle args)
    {
        BookmarkRecyclerListFragment fragment = new BookmarkRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public final BaseListAdapter<BookmarkItem> createAdapter(PagedCollection<BookmarkItem> collection, int layoutId)
    {
        PromoAdapter promoAdapter = new PromoAdapter(collection, layoutId);
        promoAdapter.viewPool = this;
        return promoAdapter;
    }

    @Override
    public final ItemClickListener<BookmarkItem> createEndlessListener()
    {
        return null;
    }

    @Override
    public final View createEmptyView(ViewGroup container)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.general_data_view, container, false);
        ((TextView) view.findViewById(R.id.data_view_message)).setText(R.string.rcm_default_empty);
        return view;
    }

    public void onEvent(SubmitSuccess event)
    {
        // requestId is matched against item ids. If the row is already gone, for example after a
        // reload, nothing happens.
        int index = indexOfItem(event.requestId);
        if (index != -1)
        {
            dataSource.items.remove(index);
            // A single-item range removal lets the adapter animate only that row away.
            adapter.notifyItemRangeRemoved(index, 1);
        }
    }

    public void onEvent(SubmitError event)
    {
        // Puts the row back to the "bookmarked" status it had before the request was sent.
        updateItemStatus(event.requestId, "bookmarked");
        Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG).show();
    }

    public void onEvent(DialogEvent obj)
    {
        // Handles only events from this fragment's own confirm dialog; the name must match the tag
        // set in onRemoved.
        if (obj.name.equals("REMOVE_CONFIRM_DIALOG_FILTER"))
        {
            if (obj.code == DialogResult.POSITIVE)
            {
                // arguments[0] is the model.id packed into the DialogEvent in onRemoved; any other
                // type there would fail this cast.
                Integer itemId = (Integer) obj.arguments[0];
                // The status changes before the request is sent, so the row shows progress until
                // SubmitSuccess or SubmitError arrives.
                updateItemStatus(itemId, "in_progress");
                bookmarkStore.removeBookmark(itemId, getClass().getSimpleName());
            }
        }
    }

    public void onEvent(RefreshEvent event)
    {
        // Reloads only when the event asks for it.
        if (event.reloadRequested)
            reload();
    }

    @Override
    public final void onAdded(BookmarkItem model)
    {
        // An unlocked bookmark opens its series with the bookmark id in both remaining slots; a
        // locked one triggers the purchase dialog.
        if (model.unlocked)
            ((MainActivity) getActivity()).showFragment(ContentFragment.newInstance(null, model.serieId, model.id, model.id));
        else
            contentRepository.showPurchaseDialog(getActivity());
    }

    @Override
    public final void onRemoved(BookmarkItem model)
    {
        // The DialogEvent built here travels with the dialog and comes back through
        // onEvent(DialogEvent) with the chosen result code.
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                null,
                getResources().getString(R.string.app_packages_remove_bookmark_message),
                "REMOVE_CONFIRM_DIALOG_FILTER",
                getResources().getString(R.string.app_packages_remove_bookmark_title),
                null,
                getResources().getString(R.string.app_remove),
                new DialogEvent("REMOVE_CONFIRM_DIALOG_FILTER", model.id)
        );
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        dialog.show(getChildFragmentManager());
    }

    @Override
    public final boolean hasSwipeRefresh()
    {
        return true;
    }

    /**
     * Does nothing when the id is no longer in the list, so late results for removed rows are
     * ignored.
     */
    private void updateItemStatus(Integer id, String status)
    {
        int index = indexOfItem(id);
        if (index != -1)
        {
            BookmarkItem bookmarkItem = dataSource.getItem(index);
            bookmarkItem.status = status;
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public final PagedCollection<BookmarkItem> createDataSource()
    {
        return new BookmarkPage(new ArrayList<>(), getClass().getSimpleName());
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration()
    {
        return new GridSpacingDecoration(0, 0, 0, 0, 1);
    }

    /**
     * Linear search that returns the first index whose id equals param, or -1. Because it uses
     * equals, an id boxed as a different type never matches.
     */
    private int indexOfItem(Object param)
    {
        for (int i = 0; i < dataSource.items.size(); i++)
        {
            BookmarkItem item = dataSource.items.get(i);

            if (item.id.equals(param))
                return i;
        }
        return -1;
    }
}
