/*
 * Passes a click on a link row to the holder's MatchCallback.onMatchUpdated with the
 * ContentSeriesItem bound at that time; no-op when the callback is null.
 */
package unnamed;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
    final LinkViewHolder holder;
    final ContentSeriesItem item;

    LinkClickListener(LinkViewHolder holder, ContentSeriesItem item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        if(this.holder.callback != null) {
            this.holder.callback.onMatchUpdated(this.item);
        }

    }
}
