/*
 * A holder whose bind ignores the model and leaves its view as inflated.
 */
package unnamed;

import android.view.View;

public final class NullViewHolder extends BaseViewHolder<Object> {

    public NullViewHolder(View itemView) {

        super(itemView);
    }

    @Override
    public final void bind(Object model) {
    }
}
