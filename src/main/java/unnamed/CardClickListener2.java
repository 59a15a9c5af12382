/*
 * Sends a click on the whole card to the holder's EventCallback.onStart with the item captured at
 * bind time, for any status; no-op when the callback is null.
 */
package unnamed;

import android.view.View;

final class CardClickListener2 implements View.OnClickListener {
    final CardButtonsViewHolder holder;
    final PurchasedItem item;

    CardClickListener2(CardButtonsViewHolder holder, PurchasedItem item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        if(this.holder.callback != null) {
            this.holder.callback.onStart(this.item);
        }

    }
}
