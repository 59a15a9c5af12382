/*
 * Row that holds a titled list of cards for one filter id, with the page size, page count, ratio
 * and column count given at construction.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.List;

public final class ContentSerieGroup implements ListItem2 {
    public Integer filterId;
    public String title;
    public boolean endOfList;
    public List<CardItem> items;
    public int pageSize;
    public int pageCount;
    public float ratio;
    private int columnCount;
    /**
     * pageNumber starts at 1 and the span and scroll fields at 0; all are public, so callers can
     * update them.
     */
    public int pageNumber = 1;
    public int spanOffset = 0;
    public int scrollPosition = 0;
    public int scrollOffset = 0;

    public ContentSerieGroup(Integer filterId, String title, List<CardItem> items, int pageSize, int pageCount, float ratio, int columnCount) {
        this.filterId = filterId;
        this.title = title;
        this.items = items;
        this.pageSize = pageSize;
        this.pageCount = pageCount;
        this.ratio = ratio;
        this.columnCount = columnCount;
    }

    @Override
    public final int getViewType() {
        return R.layout.content_series_list_item;
    }
}
