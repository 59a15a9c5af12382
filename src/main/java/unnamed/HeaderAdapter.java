package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Every view type is inflated as-is into an image item holder. The type must therefore be a valid
 * layout id.
 */
public final class HeaderAdapter extends BaseListAdapter<FavoriteCompetitionItem> {

    public HeaderAdapter(PagedCollection<FavoriteCompetitionItem> pagedCollection, int spanCount) {
        super(pagedCollection, spanCount);
    }

    public final BaseViewHolder<FavoriteCompetitionItem> createDataViewHolder(ViewGroup parent, int type) {
        return new ImageItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
    }
}
