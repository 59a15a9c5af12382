/*
 * Listener installed by BaseListAdapter on its PagedCollection that turns load results into
 * adapter state. On success it clears errors, resets the collection on refresh, appends the page
 * or marks the end, then redraws. On failure it records the message on both adapter and collection
 * and redraws. Both paths post an AdapterRefreshEvent on the default EventBus and, during a
 * refresh, a PageStateEvent with the collection's title.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import java.util.List;

final class LoadCallbackImpl implements CollectionCallback {

    final BaseListAdapter adapter;
    final PagedCollection paginator;

    LoadCallbackImpl(BaseListAdapter pagedCollection, PagedCollection paginatorVar) {
        adapter = pagedCollection;
        paginator = paginatorVar;
    }

    public final void onLoaded(List items) {
        adapter.hasError = false;
        adapter.paginator.loading = false;

        // On refresh the old items are dropped and paging restarts at page 1 before the new page
        // is appended.
        if (adapter.paginator.refreshing) {
            PagedCollection collection = adapter.paginator;
            collection.items.clear();
            collection.pageNumber = 1;
            collection.loading = false;
            collection.hasError = false;
        }

        // A null list sets endOfList, which removes the footer cell from getItemCount.
        if (items != null)
            adapter.paginator.appendItems(items);
        else
            adapter.paginator.endOfList = true;

        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new AdapterRefreshEvent(adapter));
        if (adapter.paginator.refreshing)
            EventBus.getDefault().post(new PageStateEvent(adapter, adapter.paginator.getTitle()));
        // loadCallback is notified only on success.
        if (adapter.loadCallback != null)
            adapter.loadCallback.onDataLoaded(paginator);
    }

    public final void onError(String message) {
        adapter.paginator.loading = false;
        adapter.hasError = true;
        adapter.errorMessage = message;
        adapter.paginator.hasError = true;

        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new AdapterRefreshEvent(adapter));
        if (adapter.paginator.refreshing)
            EventBus.getDefault().post(new PageStateEvent(adapter, adapter.paginator.getTitle()));
    }
}
