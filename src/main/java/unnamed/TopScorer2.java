/*
 * One scorer row with player, team, position and goals, all as strings.
 */
package unnamed;

import java.io.Serializable;

public final class TopScorer2 implements Serializable {
   public String player;
   public String team;
   public String position;
   public String goals;
}
