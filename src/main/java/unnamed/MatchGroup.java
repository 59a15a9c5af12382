/*
 * Named match group with an icon; the match list starts empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MatchGroup implements Serializable {
   public String icon;
   public String name;
   public List<MatchDetail> matches = new ArrayList<>();
}
