/*
 * Adapter for mixed list items that builds image-label and filter-row holders, both wired to the
 * single mediaPool callback; any other layout gets null.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class MixedAdapter extends BaseListAdapter<ListItem2> {

    /**
     * Read when a holder is created, so reassigning it later does not reach holders already built.
     */
    public MatchCallback mediaPool;

    public MixedAdapter(PagedCollection<ListItem2> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<ListItem2> createDataViewHolder(ViewGroup parent, int type) {
        BaseViewHolder holder = null;

        if (type == R.layout.item_image_label) {
            holder = new LinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), mediaPool);
        } else if (type == R.layout.item_filter) {
            holder = new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), mediaPool);
        }

        return holder;
    }
}
