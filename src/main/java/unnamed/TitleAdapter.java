/*
 * Adapter for comment items that builds a comment holder only for the item_page layout and returns
 * null otherwise.
 */
package unnamed;

import com.evtedor.wordcup.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class TitleAdapter extends BaseListAdapter<ContentSerieCommentItem> {

    public TitleAdapter(PagedCollection<ContentSerieCommentItem> pagedCollection, int columns) {
        super(pagedCollection, columns);
    }

    public final BaseViewHolder<ContentSerieCommentItem> createDataViewHolder(ViewGroup parent, int type) {
        if (type == R.layout.item_page)
            return new ContentSerieCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
        return null;
    }
}
