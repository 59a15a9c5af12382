/*
 * Single-column adapter for the slide and series sections that maps four layout ids to holders:
 * series lists go to the slide holder with slidePool, item_slide and item_card entries go to the
 * media and banner holders that share clickListener, and season rows go to a horizontal list
 * holder with cartPool.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SlideAdapter extends BaseListAdapter<ListItem2> {

    /**
     * Callbacks are read when a holder is created.
     */
    public DataCallback slidePool;
    public ResultCallback2 clickListener;

    public HomeCallbacks cartPool;

    public SlideAdapter(PagedCollection<ListItem2> pagedCollection) {
        super(pagedCollection, 1);
    }

    public final BaseViewHolder<ListItem2> createDataViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;

        if (viewType == R.layout.content_series_list_item) {
            holder = new SlideViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), slidePool);
        } else if (viewType == R.layout.item_slide) {
            holder = new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), clickListener);
        } else if (viewType == R.layout.season_item) {
            holder = new HorizontalListViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), cartPool);
        } else if (viewType == R.layout.item_card) {
            holder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), clickListener);
        }

        // Null for any other layout.
        return holder;
    }
}
