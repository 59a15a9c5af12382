/*
 * Adapter for mixed list items that picks a holder by layout id and wires each holder to one of
 * three callbacks: content rows to cartListener, image-label and filter rows to itemListener, and
 * vertical cards to verticalListener.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class CompositeAdapter extends BaseListAdapter<ListItem2> {

    /**
     * The callbacks are read when a holder is created, so reassigning one later does not reach
     * holders already built.
     */
    public MatchCallback itemListener;

    public StatusCallback cartListener;

    public ModelCallback verticalListener;

    public CompositeAdapter(PagedCollection<ListItem2> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<ListItem2> createDataViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;

        if (viewType == R.layout.item_library) {
            holder = new ContentItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), cartListener);
        }

        if (viewType == R.layout.item_image_label) {
            holder = new LinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), itemListener);
        } else if (viewType == R.layout.item_filter) {
            holder = new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), itemListener);
        } else if (viewType == Orientation.VERTICAL.layoutId) {
            holder = new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), verticalListener);
        }

        // Null for any layout not listed above.
        return holder;
    }
}
