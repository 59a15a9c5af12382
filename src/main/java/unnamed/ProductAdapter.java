/*
 * Single-column adapter for banner items that wraps every data layout in a square image holder,
 * passing the ratio and click callback current when the holder is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ProductAdapter extends BaseListAdapter<BannerItem> {

    public float ratio;
    public ResultCallback2 clickListener;

    public ProductAdapter(PagedCollection<BannerItem> pagedCollection) {
        super(pagedCollection, 1);
    }

    public final BaseViewHolder<BannerItem> createDataViewHolder(ViewGroup parent, int viewType) {
        return new ImageSquareViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), ratio, clickListener);
    }
}
