/*
 * Adapter for more-items lists that picks view types from the position and item count instead of
 * asking each item, while binding still goes through BaseListAdapter.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The first row uses the column-title header layout and the rest use four-text rows. Positions are
 * not remapped here.
 */
public final class ListAdapter2 extends BaseListAdapter<MoreItem> {

    public ListAdapter2(PagedCollection<MoreItem> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<MoreItem> createDataViewHolder(ViewGroup parent, int type) {
        BaseViewHolder holder = null;

        if (type == R.layout.reusable_detail_item_top_scorer) {
            holder = new AlternatingRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        } else if (type == R.layout.item_row_text) {
            holder = new LabelsRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        }

        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position at or past the item count is the footer: with 5 items, positions 0 to 4
        // are data and position 5 is the footer that getItemCount adds while more pages remain.
        int count = paginator.items.size();

        if (position >= count) {
            return R.layout.item_failure;
        } else {
            // Position 0 gets the header layout and positions 1 onward get text rows.
            return paginator.items != null && paginator.items.size() == 0 ?
                    R.layout.item_empty :
                    (position == 0 ?
                            R.layout.reusable_detail_item_top_scorer :
                            R.layout.item_row_text);
        }
    }
}
