/*
 * Serializable match record: teams, scores, date and time strings, fixtures, elapsed time, a
 * numeric status and prediction fields.
 */
package unnamed;

import java.io.Serializable;

public final class MatchDetail implements Serializable {
    public String id;
    public String stageName;
    public MatchTeam homeTeam;
    public MatchTeam awayTeam;
    public String homeTeamScore;
    public String awayTeamScore;
    public String persianDate;
    public String persianTime;
    public String timeStatus;
    public MatchFixtures fixtures;
    public String elapsedTime;
    /**
     * MatchStatus.fromValue maps 0, 1, 2, 6 and 8 and returns null for any other number.
     */
    public int matchStatus;
    public boolean predictable;
    public String homePredictionScore;
    public String awayPredictionScore;
    public String predictionPoint;
    public String stageId;
    public String contentSeriId;
    public String stateName;
}
