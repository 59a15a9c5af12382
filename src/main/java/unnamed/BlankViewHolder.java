/*
 * Shows its layout unchanged; bind ignores the model and does nothing.
 */
package unnamed;

import android.view.View;

public final class BlankViewHolder extends BaseViewHolder {

    public BlankViewHolder(View itemView) {

        super(itemView);
    }

    @Override
    public final void bind(Object model) {
    }
}
