/*
 * Declares asynchronous match calls: all matches of a league, the matches for a day offset, and
 * one match's detail.
 */
package unnamed;

public interface MatchApi {
    void getMatches(final String leagueId, Object tag, final ResultCallback<MatchList, ErrorResponse> listener);

    void getDailyMatches(int pageOffset, Object tag, ResultCallback<DailyMatches, ErrorResponse> listener);

    void getMatchDetail(final String matchId, Object tag, ResultCallback<MatchDetail, ErrorResponse> listener);
}
