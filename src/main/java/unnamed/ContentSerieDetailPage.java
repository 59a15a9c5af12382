/*
 * Fixed page that shows only the rows it was built with: endOfList is true from the start, and
 * loadPage only sets the loading flag without fetching.
 */
package unnamed;

import java.util.List;

public final class ContentSerieDetailPage extends PagedCollection<ListItem2> {

    public ContentSerieDetailPage(List<ListItem2> items) {
        super(items);
        this.endOfList = true;
        this.dataInvalidated = false;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each row gives its own layout.
        return items.get(position).getViewType();
    }

    @Override
    public final void loadPage() {
        loading = true;
    }

    @Override
    public final String getTitle() {
        return "ContentSerieDetail";
    }
}
