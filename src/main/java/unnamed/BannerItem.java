/*
 * Serializable banner entry holding an image URL and a click URL.
 */
package unnamed;

import java.io.Serializable;

public final class BannerItem implements Serializable {
  public String clickUrl;
  public String imageUrl;
}
