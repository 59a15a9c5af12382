/*
 * Declares one paged call for the news of a match, which RetrofitNewsRepository implements.
 */
package unnamed;

public interface NewsDetailPresenter {
    void getNewsByMatchId(final String matchId, final int page, final int pageSize, Object source, ResultCallback<NewsPage, ErrorResponse> callback);
    
}
