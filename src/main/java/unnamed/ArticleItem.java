/*
 * Data holder for one article entry in a list: the constructor copies every field and sets
 * layoutType from the featured flag, and getViewType always reports the item_list layout, which
 * HomeAdapter binds to the article holder.
 */
package unnamed;

import com.evtedor.wordcup.R;

public final class ArticleItem implements ListItem2 {

    public String image;

    public String title;
    public String summary;
    public String link;
    public String badge;
    private String category;
    public String subtitle;
    public String date;
    public String author;

    public boolean featured = false;
    public boolean pinned = false;
    public boolean sponsored = false;

    /**
     * Set only in the constructor: ContentTab.FEATURED when featured is true, otherwise
     * ContentTab.DEFAULT; getViewType does not read it.
     */
    public int layoutType;

    /**
     * Boxed, so it may be null when no rating is given.
     */
    public Integer rating;

    public ArticleItem(String title, String subtitle, String author, String category, String date, String summary, Integer rating, String image, String link, String badge, boolean featured, boolean pinned, boolean sponsored) {
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.category = category;
        this.date = date;
        this.summary = summary;
        this.rating = rating;
        this.image = image;
        this.link = link;
        this.badge = badge;
        this.featured = featured;
        this.pinned = pinned;
        this.sponsored = sponsored;
        if (featured) {
            this.layoutType = ContentTab.FEATURED;
        } else {
            this.layoutType = ContentTab.DEFAULT;
        }
    }

    public final int getViewType() {
        return R.layout.item_list;
    }
}
