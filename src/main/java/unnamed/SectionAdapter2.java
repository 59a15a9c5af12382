package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Goals and statistics share the match holder, compact items get the item holder, and anything
 * else yields null.
 */
public final class SectionAdapter2 extends BaseListAdapter<ItemModel> {

    public SectionAdapter2(PagedCollection<ItemModel> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<ItemModel> createDataViewHolder(ViewGroup parent, int type) {
        BaseViewHolder holder = null;

        if (type == R.layout.item_match_goals || type == R.layout.item_match_statistics) {
            holder = new MatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        } else if (type == R.layout.item_simple_compact) {
            holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        }

        return holder;
    }
}
