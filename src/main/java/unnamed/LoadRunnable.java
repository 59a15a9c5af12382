/*
 * Retry action handed to footer holders; running it asks the adapter's collection to load a page.
 */
package unnamed;

final class LoadRunnable implements Runnable {

    final BaseListAdapter adapter;

    LoadRunnable(BaseListAdapter adapterVar) {
        adapter = adapterVar;
    }

    public final void run() {
        adapter.paginator.loadPage();
    }
}
