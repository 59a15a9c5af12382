/*
 * Callback told each time a page has loaded into an adapter's collection.
 */
package unnamed;

public interface LoadCallback<T> {
    void onDataLoaded(PagedCollection<T> pagedCollection);
}
