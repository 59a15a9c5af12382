/*
 * Row with no data that always uses the small empty layout.
 */
package unnamed;

import com.evtedor.wordcup.R;

public final class LoadingItem implements ListItem2 {

    @Override
    public final int getViewType() {
        return R.layout.item_empty;
    }
}
