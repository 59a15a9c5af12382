/*
 * bind ignores its model, so any object, null included, may be passed; the inflated layout alone
 * draws the line.
 */
package unnamed;

import android.view.View;

/**
 * Divider line between the sections of the content screen; nothing to bind.
 */
public final class DividerViewHolder extends BaseViewHolder<Object> {

    public DividerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object model) {
    }
}
