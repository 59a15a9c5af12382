package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.evtedor.wordcup.R;

/**
 * Tile; the model is ignored and clicks go to callback.
 */
public final class TileViewHolder extends BaseViewHolder {

    PartsCallback callback;
    private FrameLayout container;
    private View itemView;

    public TileViewHolder(View itemView, PartsCallback listener) {

        super(itemView);
        this.itemView = itemView;
        callback = listener;
        container = (FrameLayout) this.itemView.findViewById(R.id.container);
    }

    @Override
    public final void bind(Object model) {

        container.setForeground(ButtonBackgrounds.getSelectableBackground(container.getContext()));

        // A new listener on each bind; it reads callback when clicked.
        itemView.setOnClickListener(new TileClickListener(this));
    }
}
