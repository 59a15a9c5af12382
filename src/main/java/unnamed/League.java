/*
 * Region with its name, its image and the league entries it contains.
 */
package unnamed;

import java.util.List;

public final class League {

   public String regionName;

   public String regionImage;

   public List<LeagueEntry> leagues;

}
