/*
 * Declares asynchronous league calls: the league list, and the top scorers and table of one league
 * identified by its string id.
 */
package unnamed;

import java.util.List;

public interface LeagueApi {
    void getLeagues(Object tag, ResultCallback<List<League>, ErrorResponse> resultListener);

    void getTopScorers(final String leagueId, Object tag, final ResultCallback<List<TopScorer>, ErrorResponse> listener);

    void getLeagueTable(final String leagueId, final Object tag, final ResultCallback<List<LeagueTable>, ErrorResponse> listener);
}
