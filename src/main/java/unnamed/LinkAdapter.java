/*
 * Adapter for active package entries laid out in a spanCount grid; paging, footer and padding
 * behavior all come from BaseListAdapter, and only the package-row holder is added here.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Only the package row layout gets an action-card holder; otherwise null.
 */
public final class LinkAdapter extends BaseListAdapter<ActivePackageItem> {

    public LinkAdapter(PagedCollection<ActivePackageItem> pagedCollection, int spanCount) {
        super(pagedCollection, spanCount);
    }

    public final BaseViewHolder<ActivePackageItem> createDataViewHolder(ViewGroup parent, int type) {
        if (type == R.layout.purchase_list_item)
            return new ActionCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        return null;
    }
}
