/*
 * Adapter for label items that chooses between an image-plus-label holder and a text-only holder
 * by the layout id each item reports, with footer and padding rows from BaseListAdapter.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BannerAdapter extends BaseListAdapter<LabelItem> {

    public BannerAdapter(PagedCollection<LabelItem> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<LabelItem> createDataViewHolder(ViewGroup parent, int type) {
        BaseViewHolder holder = null;

        if (type == R.layout.item_simple_compact_three) {
            holder = new ImageLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        } else if (type == R.layout.item_text) {
            holder = new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        }

        // Null when the type matches neither layout.
        return holder;
    }
}
