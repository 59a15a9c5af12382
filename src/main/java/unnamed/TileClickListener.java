package unnamed;

import android.view.View;

/**
 * Does nothing when the holder's callback is null.
 */
final class TileClickListener implements View.OnClickListener {

    final TileViewHolder holder;

    TileClickListener(TileViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        if (holder.callback != null)
            holder.callback.onPartsClick();
    }
}
