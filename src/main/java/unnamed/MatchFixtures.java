/*
 * Per-match lineups, substitutions, statistics, goals and cards. None of the lists is initialized
 * here, so each stays null until filled.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class MatchFixtures implements Serializable {
   public List<LineupEntry> homeLineups;

   public List<LineupEntry> awayLineups;

   public List<MatchStatistic> statistics;

   public List<Substitution> homeSubstitutions;

   public List<Substitution> awaySubstitutions;

   public List<GoalEvent> goalScorers;

   public List<CardEvent> cards;

   private String matchId;
}
