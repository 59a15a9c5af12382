/*
 * One page of news items with the current page and total page count.
 */
package unnamed;

import java.util.List;

public final class NewsPage {
   public List<NewsItem2> items;
   private int count;
   public int totalPage;
   public int page;
   private int pageSize;
}
