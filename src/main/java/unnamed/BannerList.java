/*
 * Section that holds a list of banners and a type string; the two constants name the List and
 * SlideShow types.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class BannerList extends Section implements Serializable {
  public final static String BANNER_TYPE_LIST = "List";
  public final static String BANNER_TYPE_SLIDE_SHOW = "SlideShow";

  public List<BannerItem> banners;

  public String type;
}
