/*
 * Hands the CardItem captured in CardViewHolder.bind to the holder's callback through onModel,
 * reading the callback at click time.
 */
package unnamed;

import android.view.View;

/**
 * Does nothing when the holder's callback is null.
 */
final class CardClickListener implements View.OnClickListener {

    final CardViewHolder holder;
    final CardItem item;

    CardClickListener(CardViewHolder holder,CardItem item) {

        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        if(holder.callback != null)
            holder.callback.onModel(item);
    }
}
