/*
 * One table row: team, position string, points, wins, draws, losses and goal difference; goals for
 * and against are private.
 */
package unnamed;

import java.io.Serializable;

public final class Standing implements Serializable {
   public String position;

   public int points;
   public int won;
   public int draws;
   public int lost;
   private int goalsFor;
   private int goalsAgainst;
   public int goalsDifference;

   public MatchTeam team;
}
