package unnamed;

import android.view.View;

/**
 * Does nothing when listener5 is null.
 */
final class OptionCardClickListener implements View.OnClickListener {

    final OptionCardViewHolder holder;

    OptionCardClickListener(OptionCardViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        if (holder.listener5 != null)
            holder.listener5.onOpenPurchased();
    }
}
