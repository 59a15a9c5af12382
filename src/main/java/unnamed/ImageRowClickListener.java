/*
 * Passes a click on the row container to the holder's item listener, together with the clicked
 * view and the item captured at bind time.
 */
package unnamed;

import android.view.View;

final class ImageRowClickListener implements View.OnClickListener {
    final ImageRowViewHolder holder;
    final ContentSeriesListItem item;

    ImageRowClickListener(ImageRowViewHolder holder, ContentSeriesListItem item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        this.holder.listener.onItemClick(view, this.item);
    }
}
