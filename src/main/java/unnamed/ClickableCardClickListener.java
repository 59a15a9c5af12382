/*
 * Turns a click on the holder's card into onCommentsClick on the holder's clickListener. The field
 * is read when the click happens, not when this listener is made.
 */
package unnamed;

import android.view.View;

/**
 * Does nothing when the holder's clickListener is null.
 */
final class ClickableCardClickListener implements View.OnClickListener {

    final ClickableCardViewHolder holder;

    ClickableCardClickListener(ClickableCardViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        if (holder.clickListener != null)
            holder.clickListener.onCommentsClick();
    }
}
