/*
 * Calls the holder's DataCallback.onPair with two null arguments when the overlay is tapped; no-op
 * when the callback is null.
 */
package unnamed;

import android.view.View;

final class ListClickListener implements View.OnClickListener {
    final HorizontalPagedViewHolder holder;

    ListClickListener(HorizontalPagedViewHolder holder) {
        this.holder = holder;
    }

    public final void onClick(View view) {
        if(this.holder.callback != null) {
            this.holder.callback.onPair(null, null);
        }

    }
}
