/*
 * Adapter for bookmark items that builds a bookmark holder only for the home_page_content2_item
 * layout; other layouts give null.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class PromoAdapter extends BaseListAdapter<BookmarkItem> {

    /**
     * Passed to each holder when it is created.
     */
    public ItemCallback viewPool;

    public PromoAdapter(PagedCollection<BookmarkItem> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<BookmarkItem> createDataViewHolder(ViewGroup parent, int type) {
        if (type == R.layout.home_page_content2_item)
            return new BookmarkViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), viewPool);
        return null;
    }
}
