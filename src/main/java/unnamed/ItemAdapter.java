/*
 * Adapter for content items that builds a content-item holder, wired to imagePool, only for the
 * item_library layout; any other reported layout gets null.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ItemAdapter extends BaseListAdapter<ContentItem> {

    /**
     * Passed to each holder when it is created.
     */
    public StatusCallback imagePool;

    public ItemAdapter(PagedCollection<ContentItem> pagedCollection, int spanCount) {
        super(pagedCollection, spanCount);
    }

    public final BaseViewHolder<ContentItem> createDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_library)
            return new ContentItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), imagePool);
        return null;
    }
}
