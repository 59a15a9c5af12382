package unnamed;

import android.view.View;

/**
 * Does nothing if the holder has no listener.
 */
final class ImageItemClickListener implements View.OnClickListener {

    final ImageItemViewHolder holder;
    final FavoriteItem item;
    final FavoriteItem clickedItem;

    ImageItemClickListener(ImageItemViewHolder holder, FavoriteItem item, FavoriteItem clickedItem) {


        this.holder = holder;
        this.item = item;
        this.clickedItem = clickedItem;
    }

    @Override
    public final void onClick(View view) {

        if(holder.listener != null) {

            holder.listener.onItemClick(holder.itemView, item);

            // Runs after the listener, so any change the listener makes to selected is shown.
            holder.updateStatusIcon(clickedItem);
        }
    }
}
