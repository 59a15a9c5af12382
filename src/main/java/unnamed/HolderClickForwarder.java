/*
 * Set by MatchViewHolder.bind as its clickListener. It casts each clicked model to ItemModel and
 * passes it, with the view, to the holder's listener.
 */
package unnamed;

import android.view.View;

final class HolderClickForwarder implements ItemClickListener {

    final MatchViewHolder holder;

    HolderClickForwarder(MatchViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onItemClick(View view, Object model) {

        final ItemModel item = (ItemModel) model;

        holder.listener.onItemClick(view, item);
    }
}
