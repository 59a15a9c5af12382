/*
 * Adapter for favorite items that wraps every data layout, whatever its id, in an image-item
 * holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class HeaderAdapter extends BaseListAdapter<FavoriteItem> {

    public HeaderAdapter(PagedCollection<FavoriteItem> pagedCollection, int spanCount) {
        super(pagedCollection, spanCount);
    }

    public final BaseViewHolder<FavoriteItem> createDataViewHolder(ViewGroup parent, int type) {
        return new ImageItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
    }
}
