package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Match and live match rows share the match holder, date headers get the item holder, and
 * anything else yields null.
 */
public final class SectionAdapter2 extends BaseListAdapter<ItemModel> {

    public SectionAdapter2(PagedCollection<ItemModel> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<ItemModel> createDataViewHolder(ViewGroup parent, int type) {
        BaseViewHolder holder = null;

        if (type == R.layout.match_list_item || type == R.layout.match_live_list_item) {
            holder = new MatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        } else if (type == R.layout.head_item) {
            holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        }

        return holder;
    }
}
