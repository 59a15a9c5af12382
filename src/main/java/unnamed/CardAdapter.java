package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class CardAdapter extends BaseListAdapter<NewsItem> {

    public CardAdapter(PagedCollection<NewsItem> pagedCollection, int spanCount) {
        // Adapter for news items that inflates whatever layout each item reports and always wraps
        // it in a news holder.
        super(pagedCollection, spanCount);
    }

    public final BaseViewHolder<NewsItem> createDataViewHolder(ViewGroup parent, int type) {
        return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(type, parent, false));
    }
}
