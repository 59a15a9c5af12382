/*
 * Data holder for a group of banner items whose type string picks the layout: SlideShow, matched
 * ignoring case, gives item_card and anything else gives item_slide.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.List;

public final class MediaItem implements ListItem2 {

    public List<BannerItem> items;

    public int pageIndex = 0;
    public int pageCount = 0;
    public float ratio;

    private String type;
    private int columns;

    public MediaItem(List<BannerItem> items, String type, float ratio, int columns) {
        this.items = items;
        this.type = type;
        this.ratio = ratio;
        this.columns = columns;
    }

    public final int getViewType() {
        // In SlideAdapter these layouts get the banner and media holders.
        if (this.type.equalsIgnoreCase("SlideShow")) {
            return R.layout.item_card;
        }
        return R.layout.item_slide;
    }
}
