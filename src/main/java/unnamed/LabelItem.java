/*
 * One flat row type serves both headers and leagues, and the header flag alone picks the layout;
 * the view-type value is the layout resource id itself.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * Row of the league list: a region header (name and image) or a league of that region.
 */
public final class LabelItem implements ListItem2 {
    public String text;
    public String imageUrl;
    public String leagueId;
    public boolean hasTable;
    public boolean header;
    public boolean even;

    public LabelItem(String text, String imageUrl, String leagueId, boolean hasTable, boolean header, boolean even) {
        this.text = text;
        this.imageUrl = imageUrl;
        this.leagueId = leagueId;
        this.hasTable = hasTable;
        this.header = header;
        this.even = even;
    }

    @Override
    public final int getViewType() {
        return header ? R.layout.item_simple_compact_three : R.layout.item_text;
    }
}
