/*
 * Each bind sets the selectable foreground on the container and a fresh OptionCardClickListener on
 * the whole item view. The listener reads the package-visible callback field, which the
 * constructor fills.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.evtedor.wordcup.R;

/**
 * Option card; the model is ignored and clicks go to callback.
 */
public final class OptionCardViewHolder extends BaseViewHolder {

    OpenPurchasedCallback callback;
    private FrameLayout container;
    private View itemView;

    public OptionCardViewHolder(View itemView, OpenPurchasedCallback clickedListener) {

        super(itemView);
        this.itemView = itemView;
        callback = clickedListener;
        container = (FrameLayout) this.itemView.findViewById(R.id.container);
    }

    @Override
    public final void bind(Object model) {

        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));

        itemView.setOnClickListener(new OptionCardClickListener(this));
    }
}
