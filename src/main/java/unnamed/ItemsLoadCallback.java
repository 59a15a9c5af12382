/*
 * Writes a loaded page back into the ContentSerieGroup so the next bind refills the gallery from
 * it.
 */
package unnamed;

final class ItemsLoadCallback implements LoadCallback<CardItem> {
    final HorizontalPagedViewHolder holder;
    final ContentSerieGroup item;

    ItemsLoadCallback(HorizontalPagedViewHolder holder, ContentSerieGroup item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onDataLoaded(PagedCollection<CardItem> collection) {
        this.item.items = (collection).items;
        this.item.endOfList = collection.endOfList;
        // Stored one lower than received: a collection with pageNumber 3 leaves 2 on the group.
        this.item.pageNumber = collection.pageNumber - 1;
    }
}
