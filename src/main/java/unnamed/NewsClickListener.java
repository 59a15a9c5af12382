/*
 * Reports a click on a news row to the holder's listener, with the holder's itemView and the
 * NewsItem captured at bind time. A null listener ignores the click.
 */
package unnamed;

import android.view.View;

final class NewsClickListener implements View.OnClickListener {

    final NewsViewHolder holder;
    final NewsItem item;

    NewsClickListener(NewsViewHolder holder, NewsItem item) {

        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        if(holder.listener != null)
            holder.listener.onItemClick(holder.itemView,item);
    }
}
