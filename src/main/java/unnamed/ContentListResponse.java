/*
 * Serializable page of content summaries, with the current page and total page count public.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ContentListResponse implements Serializable {
   public List<ContentSummary> items;
   private int count;
   public int totalPage;
   public int page;
   private int pageSize;
}
