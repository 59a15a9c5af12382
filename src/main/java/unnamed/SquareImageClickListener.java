package unnamed;

import android.view.View;

/**
 * Forwards a tile click to the holder's item listener with the bound Producer.
 */
final class SquareImageClickListener implements View.OnClickListener {
    final SquareImageViewHolder holder;
    final Producer item;

    SquareImageClickListener(SquareImageViewHolder holder, Producer item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        // Skips the click when no listener is set.
        if(this.holder.listener != null) {
            this.holder.listener.onItemClick(this.holder.itemView, this.item);
        }

    }
}
