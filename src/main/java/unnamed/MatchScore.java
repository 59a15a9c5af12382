/*
 * Holds a match id with home and away scores as strings, all set once at construction.
 */
package unnamed;

public final class MatchScore {
    private String matchId, homeScore, awayScore;

    public MatchScore(String matchId, String homeScore, String awayScore) {
        this.matchId = matchId;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }
}
