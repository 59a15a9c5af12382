package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Only the purchased view type is handled; card and button taps go to the callback.
 */
public final class GridAdapter extends BaseListAdapter<PurchasedItem> {

    public EventCallback gridPool;

    public GridAdapter(PagedCollection<PurchasedItem> pagedCollection, int spanCount) {
        super(pagedCollection, spanCount);
    }

    public final BaseViewHolder<PurchasedItem> createDataViewHolder(ViewGroup parent, int type) {
        if (type == PurchasedItem.VIEW_TYPE)
            return new CardButtonsViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), gridPool);
        return null;
    }
}
