package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Only the image-row layout is supported; other types return null.
 */
public final class BadgeAdapter extends BaseListAdapter<ContentSeriesListItem> {

    public BadgeAdapter(PagedCollection<ContentSeriesListItem> pagedCollection, int spanCount) {
        super(pagedCollection, spanCount);
    }

    public final BaseViewHolder<ContentSeriesListItem> createDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_image_row)
            return new ImageRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        return null;
    }
}
