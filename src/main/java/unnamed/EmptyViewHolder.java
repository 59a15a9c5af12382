/*
 * A holder whose bind ignores the model and leaves the layout as inflated.
 */
package unnamed;

import android.view.View;

public final class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(View itemView) {

        super(itemView);
    }

    @Override
    public final void bind(Object model) {
    }
}
