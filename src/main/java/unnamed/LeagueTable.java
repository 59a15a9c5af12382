/*
 * Serializable league table with a display name, an icon and standing rows; the rows list starts
 * empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LeagueTable implements Serializable {
   private String id;
   private String name;
   public String displayName;
   public String icon;
   public List<Standing> tables = new ArrayList<>();
}
