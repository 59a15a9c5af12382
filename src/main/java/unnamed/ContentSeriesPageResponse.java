/*
 * One page of content series; here pageSize is public alongside page and totalPage.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ContentSeriesPageResponse implements Serializable {
   public List<ContentSerieCancelResult> items;
   private int count;
   public int totalPage;
   public int page;
   public int pageSize;
}
