/*
 * Adapter for standing rows that builds a standing holder only for standing_item and gives each
 * such holder its adapter position before the shared binding runs.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class RatingAdapter extends BaseListAdapter<StandingRow> {

    public RatingAdapter(PagedCollection<StandingRow> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<StandingRow> createDataViewHolder(ViewGroup parent, int type) {
        return type == R.layout.standing_item ?
                new StandingViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false)) :
                null;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        // Set before super.bindItem so the position is in place when bind runs; it is the adapter
        // position, not the mirrored data index.
        if (holder instanceof StandingViewHolder)
            ((StandingViewHolder) holder).position = position;
        super.bindItem(holder, position);
    }
}
