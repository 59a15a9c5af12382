/*
 * Base for the holders here: subclasses fill their views in bind, and setListener stores a click
 * listener that subclasses read from the protected field.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtedor.wordcup.core.WordcupApplication;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected ItemClickListener<T> listener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(final T item);

    public final void setListener(ItemClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Reads appComponent from the application context, which must be a WordcupApplication or the
     * cast throws.
     */
    protected final ViewInjector getAppComponent() {
        return ((WordcupApplication) itemView.getContext()
                .getApplicationContext()).appComponent;
    }
}
