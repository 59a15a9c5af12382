package unnamed;

import com.evtedor.wordcup.R;

/**
 * Row with no data that uses the tile layout: the link to all parts when more remain.
 */
public final class ProgressItem implements ListItem2 {

    @Override
    public final int getViewType() {
        return R.layout.item_tile;
    }
}
