/*
 * Event carrying an adapter and its collection's title, posted by LoadCallbackImpl only while
 * refreshing.
 */
package unnamed;

public final class PageStateEvent {

    final BaseListAdapter adapter;
    public String pageText;

    public PageStateEvent(BaseListAdapter adapterVar, String pageTextVar) {
        adapter = adapterVar;
        pageText = pageTextVar;
    }
}
