/*
 * Writes a loaded page of Producers back into the SeasonItem, which the next bind reads to refill
 * the list.
 */
package unnamed;

final class PageLoadCallback implements LoadCallback<Producer> {
    final HorizontalListViewHolder holder;
    final SeasonItem item;

    PageLoadCallback(HorizontalListViewHolder holder, SeasonItem item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onDataLoaded(PagedCollection<Producer> collection) {
        this.item.items = (collection).items;
        this.item.endOfList = collection.endOfList;
        // Stored one lower than received, so a pageNumber of 2 becomes 1.
        this.item.pageNumber = collection.pageNumber - 1;
    }
}
