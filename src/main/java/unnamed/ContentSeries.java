/*
 * Serializable region record with a name, an image and a list of related content series strings.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ContentSeries implements Serializable {
   public String regionName;
   public String regionImage;
   public List<String> relatedContentSeries;
}
