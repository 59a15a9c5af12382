/*
 * Forwards a button click to the holder's ItemClickListener with the holder's root view and the
 * item captured at bind time; nothing happens while no listener is set.
 */
package unnamed;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final ActionCardViewHolder holder;
    final ActivePackageItem item;

    ActionClickListener(ActionCardViewHolder holder, ActivePackageItem item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        if(this.holder.listener != null) {
            this.holder.listener.onItemClick(this.holder.itemView, this.item);
        }

    }
}
