/*
 * Data holder for a filter entry that is always drawn with the item_filter layout, which
 * CompositeAdapter and MixedAdapter bind to the product holder.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.List;

public final class ProductItem implements ListItem2 {

    public Integer id;
    private Integer extra;

    public boolean selected;

    public String title;
    public String subtitle;

    public List<ContentSeriesItem> tags;

    public int width;
    public int height;

    public ProductItem(Integer id, Integer extra, String title, String subtitle, List<ContentSeriesItem> tags, int width, int height) {
        this.id = id;
        this.extra = extra;
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
        // Every new item starts unselected; selected is a public field changed from outside.
        this.selected = false;
        this.width = width;
        this.height = height;
    }

    public final int getViewType() {
        return R.layout.item_filter;
    }
}
