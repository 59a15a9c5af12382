package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.evtedor.wordcup.R;

/**
 * Tile; the model is ignored and clicks call listener6.
 */
public final class TileViewHolder extends BaseViewHolder {

    PartsCallback listener6;
    private FrameLayout container;
    private View itemView;

    public TileViewHolder(View itemView, PartsCallback listener) {

        super(itemView);
        this.itemView = itemView;
        listener6 = listener;
        container = (FrameLayout) this.itemView.findViewById(R.id.container);
    }

    @Override
    public final void bind(Object model) {

        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));

        // A new listener on each bind; it reads listener6 when clicked.
        itemView.setOnClickListener(new TileClickListener(this));
    }
}
