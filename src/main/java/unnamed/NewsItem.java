/*
 * A mutable data holder; because it is Serializable the whole item can go into a Bundle, and all
 * its fields are Strings, so it serializes without any extra classes.
 */
package unnamed;

import java.io.Serializable;

/**
 * A news row; the detail screen gets the whole item as its argument.
 */
public final class NewsItem implements Serializable {
    public String id;
    public String title;
    public String body;
    public String imageUrl;
    public String subtitle;

    public NewsItem(String id, String title, String body, String imageUrl, String subtitle) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
    }
}
