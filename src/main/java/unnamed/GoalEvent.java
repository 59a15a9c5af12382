/*
 * One goal entry with home and away scorer text and the time.
 */
package unnamed;

import java.io.Serializable;

public final class GoalEvent implements Serializable {
   public String homeScorer;
   public String awayScorer;
   public String time;
}
