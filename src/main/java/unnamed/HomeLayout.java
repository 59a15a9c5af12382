/*
 * Home page data made of content series sections, banner sections and one producer section.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class HomeLayout implements Serializable {
   public List<ContentSerieSection> contentSerieSections;
   public List<BannerList> bannerSections;
   public ProducerSection producerSection;
}
