/*
 * parentId names the category the row belongs to, and the view type is the image-and-label layout
 * id.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * Sub-category row shown under its expanded category; the last one of a group hides its margin.
 */
public final class ContentSeriesItem implements ListItem2 {
    public Integer id;
    public Integer parentId;
    public String title;
    public String imageUrl;
    /**
     * The item does not compute this flag; whoever builds the group must set it.
     */
    public boolean last;

    public ContentSeriesItem(Integer id, Integer parentId, String title, String imageUrl, boolean last) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.last = last;
    }

    @Override
    public final int getViewType() {
        return R.layout.item_image_label;
    }
}
