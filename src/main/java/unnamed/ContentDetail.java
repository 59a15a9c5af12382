/*
 * Adds detail to ContentSummary: description, play links, share link and bookmark flag, while the
 * rating, like and preview fields stay private.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ContentDetail extends ContentSummary implements Serializable {
  public String description;
  private Double userRate;
  private boolean isLiked;
  private String previewLink;
  public List<LinkItem> playLinks;
  public boolean isBookmarked;
  private boolean isMainVideo;
  private Integer likeCount;
  public String shareLink;
}
