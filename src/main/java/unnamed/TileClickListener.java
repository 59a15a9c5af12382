package unnamed;

import android.view.View;

/**
 * Does nothing when listener6 is null.
 */
final class TileClickListener implements View.OnClickListener {

    final TileViewHolder holder;

    TileClickListener(TileViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        if (holder.listener6 != null)
            holder.listener6.onPartsClick();
    }
}
