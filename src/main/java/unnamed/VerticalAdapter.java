/*
 * Adapter for card items that builds a card holder wired to modelCallback only for the vertical
 * orientation layout and returns null for any other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class VerticalAdapter extends BaseListAdapter<CardItem> {

    /**
     * Passed to each holder when it is created.
     */
    public ModelCallback modelCallback;

    public VerticalAdapter(PagedCollection<CardItem> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<CardItem> createDataViewHolder(ViewGroup parent, int type) {
        if (type == Orientation.VERTICAL.layoutId)
            return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), modelCallback);
        return null;
    }
}
