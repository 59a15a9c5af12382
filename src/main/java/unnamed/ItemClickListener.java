/*
 * Callback for a click on a bound item, given the view and the item.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, T item);
}
