package unnamed;

import android.view.View;

/**
 * Does nothing when listener4 is null.
 */
final class ClickableCardClickListener implements View.OnClickListener {

    final ClickableCardViewHolder holder;

    ClickableCardClickListener(ClickableCardViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        if (holder.listener4 != null)
            holder.listener4.onCommentsClick();
    }
}
