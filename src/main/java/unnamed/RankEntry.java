/*
 * One ranking row with the user, score and rank.
 */
package unnamed;

import java.io.Serializable;

public final class RankEntry implements Serializable {
   public String user;
   public int score;
   public int rank;
}
