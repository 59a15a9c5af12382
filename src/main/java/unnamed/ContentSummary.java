/*
 * Serializable summary of a content item: ids, title, image, duration, producer, and purchase
 * state and notes; rate is private and has no accessor.
 */
package unnamed;

import java.io.Serializable;

public class ContentSummary implements Serializable {
  public Integer contentSerieId;
  public String duration;
  public Integer id;
  public String imageUrl;
  public boolean isPurchased;
  public String producer;
  public String purchaseKeyword;
  public String purchaseNotice;
  private double rate;
  public String title;
}
