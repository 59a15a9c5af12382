/*
 * Data-free list entry that reports the item_query layout, which HomeAdapter draws as a divider.
 */
package unnamed;

import com.evtedor.wordcup.R;

public final class DividerItem implements ListItem2 {

    public final int getViewType() {
        return R.layout.item_query;
    }
}
