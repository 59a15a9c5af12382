/*
 * Pairs each card orientation with a layout resource; VERTICAL uses CardItem's default grid
 * layout.
 */
package unnamed;

import com.evtedor.wordcup.R;

public enum Orientation {
    HORIZONTAL(R.layout.card_item_horizontal),
    VERTICAL(R.layout.grid_card_item);

    public int layoutId;

    Orientation(int layoutId) {
        this.layoutId = layoutId;
    }
}
