/*
 * Created by LabelViewHolder.bind. It passes each label click, with its view and item, straight to
 * the holder's listener, which it calls without a null check.
 */
package unnamed;

import android.view.View;

public final class LabelClickForwarder implements ItemClickListener<LabelItem> {

    final LabelViewHolder holder;

    public LabelClickForwarder(LabelViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onItemClick(View view, LabelItem item) {

        holder.listener.onItemClick(view, item);
    }
}
