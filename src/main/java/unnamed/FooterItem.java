/*
 * Row with no data that always uses the large empty layout; CategoryPage adds one after its
 * categories.
 */
package unnamed;

import com.evtedor.wordcup.R;

public final class FooterItem implements ListItem2 {

    @Override
    public final int getViewType() {
        return R.layout.item_empty_large;
    }
}
