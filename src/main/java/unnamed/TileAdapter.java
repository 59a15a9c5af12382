/*
 * Single-column adapter for producers that wraps every data layout in a square image holder sized
 * by the ratio current when the holder is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class TileAdapter extends BaseListAdapter<Producer> {

    public float ratio;
    public HomeCallbacks clickListener;

    public TileAdapter(PagedCollection<Producer> pagedCollection) {
        super(pagedCollection, 1);
    }

    public final BaseViewHolder<Producer> createDataViewHolder(ViewGroup parent, int type) {
        return new SquareImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), ratio);
    }
}
