/*
 * A generic four-column text row: the fields are positional, and every instance uses the same
 * layout whatever its texts mean.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * Row of four texts (top scorers: position, player, team, goals).
 */
public final class MoreItem implements ListItem2 {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public MoreItem(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final int getViewType() {
        return R.layout.item_row_text;
    }
}
