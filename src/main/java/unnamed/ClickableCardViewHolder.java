/*
 * A card whose model is ignored. bind only sets the selectable foreground and a
 * ClickableCardClickListener that calls clickListener.onCommentsClick. Because that field is read
 * at click time, replacing clickListener later still takes effect.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.evtedor.wordcup.R;

public final class ClickableCardViewHolder extends BaseViewHolder {

    CardActionListener clickListener;
    private FrameLayout container;
    private View itemView;

    public ClickableCardViewHolder(View itemView, CardActionListener listener){

        super(itemView);
        this.itemView = itemView;
        clickListener = listener;
        container = (FrameLayout) this.itemView.findViewById(R.id.container);
    }

    @Override
    public final void bind(Object model) {

        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));

        // The click goes to clickListener and passes no data.
        itemView.setOnClickListener(new ClickableCardClickListener(this));
    }
}
