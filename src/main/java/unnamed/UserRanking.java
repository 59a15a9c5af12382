/*
 * Ranking data: top-three and other rank rows, both starting empty, plus the user's score and
 * counts of correct and incorrect predictions.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class UserRanking implements Serializable {
   public List<RankEntry> top3Ranks = new ArrayList<>();
   public List<RankEntry> otherRanks = new ArrayList<>();
   public int userScore;

   public int correctPredictions;

   public int incorrectPredictions;
}
