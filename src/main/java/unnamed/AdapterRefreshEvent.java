/*
 * Event object posted on the EventBus to name the adapter whose list was just redrawn.
 */
package unnamed;

public final class AdapterRefreshEvent {

    final BaseListAdapter adapter;

    public AdapterRefreshEvent(BaseListAdapter baseListAdapter) {
        adapter = baseListAdapter;
    }
}
