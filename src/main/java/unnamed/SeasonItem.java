/*
 * Row holding a titled list of producers, with the page size, page count, ratio and column count
 * given at construction; always uses the season layout.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.List;

public final class SeasonItem implements ListItem2 {
    public String title;
    public boolean endOfList;
    public List<Producer> items;
    public int pageSize;
    public int pageCount;
    public float ratio;
    private int columnCount;
    /**
     * pageNumber starts at 1, the span and scroll fields at 0, and endOfList starts false.
     */
    public int pageNumber = 1;
    public int spanOffset = 0;
    public int scrollPosition = 0;
    public int scrollOffset = 0;

    public SeasonItem(String title, List<Producer> items, int pageSize, int pageCount, float ratio, int columnCount) {
        this.title = title;
        this.items = items;
        this.pageSize = pageSize;
        this.pageCount = pageCount;
        this.ratio = ratio;
        this.columnCount = columnCount;
    }

    @Override
    public final int getViewType() {
        return R.layout.season_item;
    }
}
