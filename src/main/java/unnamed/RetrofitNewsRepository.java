/*
 * Retrofit-backed NewsDetailPresenter. The constructor passes the session store, the service
 * interface and a fixed news API base URL to BaseRetrofitService. getNewsByMatchId turns its
 * arguments into a Call on the inherited service and queues it with CallManager together with the
 * listener and tag.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitNewsService;

import retrofit2.Call;

public final class RetrofitNewsRepository extends BaseRetrofitService<RetrofitNewsService> implements NewsDetailPresenter {
    
    public RetrofitNewsRepository(final SessionStore sessionStore) {
        super(sessionStore, RetrofitNewsService.class, "http://api.sample-cup.example/api/");
    }
    
    /**
     * Get news of a match
     *
     * @param matchId    match id
     * @param page       page number
     * @param pageSize   page size
     * @param tag        tag
     * @param resultListener result listener
     */
    @Override
    public void getNewsByMatchId(final String matchId, final int page, final int pageSize, Object tag, final ResultCallback<NewsPage, ErrorResponse> resultListener) {
        Call<NewsPage> call = service.getNewsByMatchId(matchId, page, pageSize);
        CallManager.enqueue(call, resultListener, tag);
    }
    
}
