/*
 * Handles an action-button click for a predictable match by sending the view and match to the
 * holder's clickListener, read at click time.
 */
package unnamed;

import android.view.View;

final class MatchActionClickListener implements View.OnClickListener {

    final MatchViewHolder holder;
    final ItemModel match;

    MatchActionClickListener(MatchViewHolder holder, ItemModel match) {

        this.holder = holder;
        this.match = match;
    }

    @Override
    public final void onClick(View view) {

        holder.clickListener.onItemClick(view, match);
    }
}
