/*
 * A data row with public, mutable fields that its holder reads directly; its only behaviour is
 * naming the layout it is drawn with.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * One content (a part of a series) as a list row.
 */
public final class ContentItem implements ListItem2 {
    public Integer id;
    public Integer seriesId;
    public String title;
    public String imageUrl;
    public String duration;
    public String producer;
    public String purchaseKeyword;
    public String purchaseNotice;
    /**
     * False makes ContentItemViewHolder show the lock over the image.
     */
    public boolean purchased;

    public ContentItem(Integer id, Integer seriesId, String title, String imageUrl, String duration, String producer,
                       String purchaseKeyword, String purchaseNotice, boolean purchased) {
        this.id = id;
        this.seriesId = seriesId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.producer = producer;
        this.purchaseKeyword = purchaseKeyword;
        this.purchaseNotice = purchaseNotice;
        this.purchased = purchased;
    }

    @Override
    public final int getViewType() {
        // The layout resource id serves as the view type, so each layout gets a distinct type
        // without a separate numbering.
        return R.layout.item_library;
    }
}
