package unnamed;

import java.util.List;

public interface ApiService  {
    /**
     * Get team list
     * @param tag            tag
     * @param resultListener result receiver
     */
    void getTeams(Object tag, ResultCallback<TeamsResponse, ErrorResponse> resultListener);

    /**
     * Add single favorite item
     *
     * @param countryId country id
     * @param tag       tag
     * @param listener  result receiver
     */
    void addFavorite(final String countryId, Object tag, final ResultCallback<Void, ErrorResponse> listener);

    /**
     * Add favorite items
     *
     * @param countryId  country ids
     * @param tag  tag
     * @param listener   result receiver
     */
    void addFavorites(final List<String> countryId, Object tag, final ResultCallback<Void, ErrorResponse> listener);

    void removeFavorites(final List<String> countryId, Object tag, final ResultCallback<Void, ErrorResponse> listener);

    void getCompetitions(int pageNo, int pageSize, Object tag, ResultCallback<CompetitionsPage, ErrorResponse> resultListener);

}
