/*
 * Single-column adapter for the home list, where each entry reports its own layout id and nine of
 * those ids map to holders. Most holders get one of the public callback fields, which is read when
 * the holder is created; the comment, generic and divider holders take none. Footer and padding
 * rows come from BaseListAdapter.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class HomeAdapter extends BaseListAdapter<ListItem2> {

    public StatusCallback slidePool;

    /**
     * Like the other callbacks here, reassigning it after a holder is built does not reach that
     * holder.
     */
    public CardActionListener tracker;

    public ActionListener wishListener;

    public PartsCallback actionListener;
    public ContentActionsCallback cartListener;
    public DataCallback sharePool;

    public HomeAdapter(PagedCollection<ListItem2> pagedCollection) {
        // With one column, the mirroring in BaseListAdapter leaves positions in collection order.
        super(pagedCollection, 1);
    }

    public final BaseViewHolder<ListItem2> createDataViewHolder(ViewGroup parent, int type) {
        BaseViewHolder holder = null;

        // Article entries get the article holder with cartListener.
        if (type == R.layout.item_list) {
            holder = new ArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), cartListener);
        } else if (type == R.layout.item_library) {
            holder = new ContentItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), slidePool);
        } else if (type == R.layout.item_page) {
            holder = new ContentSerieCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        } else if (type == R.layout.item_tile) {
            holder = new TileViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), actionListener);
        } else if (type == R.layout.content_comments_row) {
            holder = new ClickableCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), tracker);
        } else if (type == R.layout.content_series_list_item) {
            holder = new HorizontalPagedViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), sharePool);
        } else if (type == R.layout.item_hero_small) {
            holder = new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false), wishListener);
        } else if (type == R.layout.item_generic) {
            // item_generic gets a holder with no callback.
            holder = new NullViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        } else if (type == R.layout.item_query) {
            holder = new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        }

        // Null for any other layout.
        return holder;
    }
}
