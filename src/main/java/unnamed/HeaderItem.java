/*
 * Row that holds only a public title and always uses the row page layout.
 */
package unnamed;

import com.evtedor.wordcup.R;

public final class HeaderItem implements ListItem2 {
    public String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public final int getViewType() {
        return R.layout.item_row_page;
    }
}
