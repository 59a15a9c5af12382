/*
 * Serializable object grouping a content's detail with its series, a page of related series, a
 * page of parts and a page of comments.
 */
package unnamed;

import java.io.Serializable;

public final class ContentDetailBundle
    implements Serializable {
  public ContentDetail content;
  public ContentSerieCancelResult contentSerie;
  public ContentSeriesPageResponse pagedRelatedContentSeries;
  public ContentListResponse pagedContentParts;
  private CommentsPage pagedComments;
}
