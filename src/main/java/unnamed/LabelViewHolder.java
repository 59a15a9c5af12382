/*
 * Shows a LabelItem's text on an hl2 background, which is set again on each bind.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class LabelViewHolder extends BaseViewHolder {

    private PersianTextView labelText;
    private View itemView;

    public LabelViewHolder(View itemView) {

        super(itemView);
        this.itemView = itemView;
        labelText = (PersianTextView) this.itemView.findViewById(R.id.tv_month);
    }

    @Override
    public final void bind(Object model) {

        final LabelItem item = (LabelItem) model;

        labelText.setText(item.text);

        final LabelClickForwarder internalListener = new LabelClickForwarder(this);

        // Only the label text is clickable, not the whole row. A new forwarder and listener pair
        // is made on each bind, so a click always carries the current item.
        labelText.setOnClickListener(new LabelClickListener(this, internalListener, item));

        itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.hl2));
    }
}
