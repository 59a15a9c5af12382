/*
 * Single-column adapter for card items that builds image-text holders only for the horizontal
 * orientation layout, passing each the ratio and click callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class GalleryAdapter extends BaseListAdapter<CardItem> {

    /**
     * Captured by each holder at creation, so later changes reach only new holders.
     */
    public float ratio;
    public DataCallback clickListener;

    public GalleryAdapter(PagedCollection<CardItem> pagedCollection) {
        super(pagedCollection, 1);
    }

    public final BaseViewHolder<CardItem> createDataViewHolder(ViewGroup parent, int type) {
        if (type == Orientation.HORIZONTAL.layoutId)
            return new ImageTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), ratio, clickListener);
        // Other layouts give null.
        return null;
    }
}
