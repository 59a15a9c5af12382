/*
 * Serializable news item with a title, text, image URL and publish date string.
 */
package unnamed;

import java.io.Serializable;

public final class NewsItem2 implements Serializable {
   public String id;
   public String title;
   public String text;
   public String imageUrl;
   private String matchId;
   public String publishDate;
}
