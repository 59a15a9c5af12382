/*
 * Adapter for content items that inflates the layout each item reports and always wraps it in a
 * content-item holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FeedAdapter extends BaseListAdapter<ContentItem> {

    /**
     * Passed to each holder when it is created.
     */
    public StatusCallback imagePool;

    public FeedAdapter(PagedCollection<ContentItem> pagedCollection, int spanCount) {
        super(pagedCollection, spanCount);
    }

    public final BaseViewHolder<ContentItem> createDataViewHolder(ViewGroup viewGroup, int i) {
        return new ContentItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false), imagePool);
    }
}
