/*
 * Serializable model of a bookmarked content row, with public mutable fields, so it can be passed
 * in a Bundle. Every new item starts with status "bookmarked", and code switches status to show
 * that its removal is running.
 */
package unnamed;

import java.io.Serializable;

/**
 * A bookmarked content; status is "bookmarked", or "in_progress" while its removal runs.
 */
public final class BookmarkItem implements Serializable {
    public Integer id;
    public Integer serieId;
    public String title;
    public String imageUrl;
    public String duration;
    public String producer;
    public String purchaseKeyword;
    public String purchaseNotice;
    /**
     * When false, BookmarkViewHolder shows the lock icon on the row.
     */
    public boolean unlocked;
    public String status = "bookmarked";

    public BookmarkItem(Integer id, Integer serieId, String title, String imageUrl, String duration, String producer,
                        String purchaseKeyword, String purchaseNotice, boolean unlocked) {
        this.id = id;
        this.serieId = serieId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.producer = producer;
        this.purchaseKeyword = purchaseKeyword;
        this.purchaseNotice = purchaseNotice;
        this.unlocked = unlocked;
    }
}
