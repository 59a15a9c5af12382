/*
 * Calls the holder's actionListener.onFilterClick on a button click, reading the field at click
 * time. A null actionListener makes the click do nothing.
 */
package unnamed;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {

    final ButtonViewHolder holder;

    ButtonClickListener(ButtonViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        if(holder.actionListener != null)
            holder.actionListener.onFilterClick();
    }
}
