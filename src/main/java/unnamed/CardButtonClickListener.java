/*
 * Routes an action-button click to the holder's EventCallback by the item's status: ACTIVE calls
 * onUpdate and FINISHED calls onEnd. PENDING, any other status or a null callback does nothing.
 */
package unnamed;

import android.view.View;

final class CardButtonClickListener implements View.OnClickListener {
    final CardButtonsViewHolder holder;
    final PurchasedItem item;

    CardButtonClickListener(CardButtonsViewHolder holder, PurchasedItem item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        if(this.holder.callback != null) {
            if(this.item.status == ContentTab.ACTIVE) {
                this.holder.callback.onUpdate(this.item);
            } else if(this.item.status == ContentTab.FINISHED) {
                this.holder.callback.onEnd(this.item);
            }
        }

    }
}
