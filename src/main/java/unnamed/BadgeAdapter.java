/*
 * Adapter for content-series items that builds an image-row holder for the one layout it
 * recognizes; footer and padding rows come from BaseListAdapter.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BadgeAdapter extends BaseListAdapter<ContentSeriesListItem> {

    public BadgeAdapter(PagedCollection<ContentSeriesListItem> pagedCollection, int spanCount) {
        super(pagedCollection, spanCount);
    }

    public final BaseViewHolder<ContentSeriesListItem> createDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.custom_list_item_content_series_list)
            return new ImageRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        // Any other view type yields no holder.
        return null;
    }
}
