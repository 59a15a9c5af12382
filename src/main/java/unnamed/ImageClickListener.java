/*
 * Passes a click on a banner tile to the holder's ResultCallback2.onResult with the BannerItem
 * bound at that time; no-op when the callback is null.
 */
package unnamed;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {
    final ImageSquareViewHolder holder;
    final BannerItem item;

    ImageClickListener(ImageSquareViewHolder holder, BannerItem item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        if(this.holder.callback != null) {
            this.holder.callback.onResult(this.item);
        }

    }
}
