package unnamed;

import android.view.View;

/**
 * Row click for one match, sent to the holder's current clickListener.
 */
final class MatchClickListener2 implements View.OnClickListener {

    final MatchViewHolder holder;
    final ItemModel match;

    MatchClickListener2(MatchViewHolder holder, ItemModel match) {

        this.holder = holder;
        this.match = match;
    }

    @Override
    public final void onClick(View view) {

        holder.clickListener.onItemClick(view, match);
    }
}
