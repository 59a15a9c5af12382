/*
 * Turns a click on the option card into callback.onOpenPurchased. The holder's callback is read at
 * click time, so a later change to the field is used.
 */
package unnamed;

import android.view.View;

/**
 * Does nothing when the holder's callback is null.
 */
final class OptionCardClickListener implements View.OnClickListener {

    final OptionCardViewHolder holder;

    OptionCardClickListener(OptionCardViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        if (holder.callback != null)
            holder.callback.onOpenPurchased();
    }
}
