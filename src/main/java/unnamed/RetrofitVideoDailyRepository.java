/*
 * Retrofit-backed VideoDailyRepository on a fixed API base URL: getRegionContentSeriesList takes a
 * Call from the inherited service and queues it with CallManager along with the listener and tag.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitVideoDailyService;

import java.util.List;

import retrofit2.Call;

public final class RetrofitVideoDailyRepository extends BaseRetrofitService<RetrofitVideoDailyService> implements VideoDailyRepository {
    
    public RetrofitVideoDailyRepository(final SessionStore sessionStore) {
        super(sessionStore, RetrofitVideoDailyService.class, "http://api.sample-cup.example/api/");
    }
    
    /**
     * videos daily
     *
     * @param tag        tag
     * @param resultListener result listener
     */
    @Override
    public void getRegionContentSeriesList(Object tag, final ResultCallback<List<ContentSeries>, ErrorResponse> resultListener) {
        Call<List<ContentSeries>> call = service.getRegionContentSeriesList();
        CallManager.enqueue(call, resultListener, tag);
    }
    
    
}
