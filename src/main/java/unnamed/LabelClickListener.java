/*
 * Holds the LabelItem captured at bind time. On a click, it hands the clicked view and that item
 * to the LabelClickForwarder made in the same bind.
 */
package unnamed;

import android.view.View;

final class LabelClickListener implements View.OnClickListener {

    final LabelViewHolder holder;
    final LabelItem item;
    final LabelClickForwarder forwarder;

    LabelClickListener(LabelViewHolder holder,LabelClickForwarder forwarder,LabelItem item){
        this.holder = holder;
        this.forwarder = forwarder;
        this.item = item;
    }
    @Override
    public final void onClick(View view) {

        forwarder.onItemClick(view, item);
    }
}
