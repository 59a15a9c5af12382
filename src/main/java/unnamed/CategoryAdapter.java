package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Single-column adapter. Both "show all" rows use the same holder class, with the top callback
 * for the tile (all contents) and the bottom callback for the solid selector (all series).
 */
public final class CategoryAdapter extends BaseListAdapter<ListItem2> {

    public StatusCallback slidePool;

    public OpenPurchasedCallback topPool;
    public OpenPurchasedCallback bottomPool;

    public EventCallback gridPool;

    public CategoryAdapter(PagedCollection<ListItem2> pagedCollection) {
        super(pagedCollection, 1);
    }

    public final BaseViewHolder<ListItem2> createDataViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;

        if (viewType == R.layout.item_library) {
            holder = new ContentItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), slidePool);
        } else if (viewType == PurchasedItem.VIEW_TYPE) {
            holder = new CardButtonsViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), gridPool);
        } else if (viewType == R.layout.item_tile) {
            holder = new OptionCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), topPool);
        } else if (viewType == R.layout.item_selector_solid) {
            holder = new OptionCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), bottomPool);
        }

        return holder;
    }
}
