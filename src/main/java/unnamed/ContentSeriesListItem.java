/*
 * Serializable, so a region can be put in a Bundle whole; its content series are kept as string
 * ids, not as series objects.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A region of the daily videos with the ids of its content series; selected marks every other row.
 */
public final class ContentSeriesListItem implements Serializable {
    public String title;
    public String imageUrl;
    public List<String> contentSeriesIds;
    /**
     * Stored as given; the item itself never alternates it.
     */
    public boolean selected;

    public ContentSeriesListItem(String title, String imageUrl, List<String> contentSeriesIds, boolean selected) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.contentSeriesIds = contentSeriesIds;
        this.selected = selected;
    }
}
