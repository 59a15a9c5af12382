/*
 * Declares asynchronous calls for teams, the push token and favourite competitions and teams. Each
 * reports through a ResultCallback whose error type is ErrorResponse, with Void where only the
 * outcome matters.
 */
package unnamed;

import java.util.List;

public interface ApiService  {
    /**
     * Get team list
     * @param tag            tag
     * @param resultListener result receiver
     */
    void fetchTeams(Object tag, ResultCallback<TeamsResponse, ErrorResponse> resultListener);

    /**
     * Register the push token
     *
     * @param token     push token
     * @param tag       tag
     * @param listener  result receiver
     */
    void setFireBaseToken(final String token, Object tag, final ResultCallback<Void, ErrorResponse> listener);

    /**
     * Save the favorite competitions
     *
     * @param ids  competition ids
     * @param tag  tag
     * @param listener   result receiver
     */
    void updateFavoriteCompetitions(final List<String> ids, Object tag, final ResultCallback<Void, ErrorResponse> listener);

    /**
     * Counterpart of updateFavoriteCompetitions for teams: the list holds team ids and only
     * success or failure comes back.
     */
    void submitFavoriteTeams(final List<String> teamIds, Object tag, final ResultCallback<Void, ErrorResponse> listener);

    /**
     * Pages through the saved competitions, delivering one CompetitionsPage per call.
     */
    void getFavoriteCompetitions(int pageNo, int pageSize, Object tag, ResultCallback<CompetitionsPage, ErrorResponse> resultListener);

}
