/*
 * Passes a click on a tile to the holder's DataCallback.onItem with the CardItem bound at that
 * time; no-op when the callback is null.
 */
package unnamed;

import android.view.View;

final class ImageTextClickListener implements View.OnClickListener {
    final ImageTextViewHolder holder;
    final CardItem item;

    ImageTextClickListener(ImageTextViewHolder holder, CardItem item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        if(this.holder.callback != null) {
            this.holder.callback.onItem(item);
        }

    }
}
