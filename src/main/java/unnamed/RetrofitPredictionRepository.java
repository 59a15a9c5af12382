/*
 * Retrofit-backed PredictionRepository on a fixed API base URL. Every method maps to one call on
 * the service inherited from BaseRetrofitService. The resulting Call, listener and tag are handed
 * to CallManager.enqueue.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitPredictionService;

import java.util.List;

import retrofit2.Call;

public final class RetrofitPredictionRepository extends BaseRetrofitService<RetrofitPredictionService> implements PredictionRepository {
    
    public RetrofitPredictionRepository(final SessionStore sessionStore) {
        super(sessionStore, RetrofitPredictionService.class, "http://api.sample-cup.example/api/");
    }
    
    /**
     * submit user's prediction for match
     *
     * @param score      prediction
     * @param tag        tag
     * @param resultListener result listener
     */
    @Override
    public void postPrediction(final MatchScore score, Object tag, final ResultCallback<Void, ErrorResponse> resultListener) {
        // The MatchScore is passed to the service unchanged.
        Call<Void> call = service.postPrediction(score);
        CallManager.enqueue(call, resultListener, tag);
    }
    
    /**
     * get user data
     *
     * @param tag        tag
     * @param resultListener result listener
     */
    @Override
    public void getUserData(Object tag, final ResultCallback<UserRanking, ErrorResponse> resultListener) {
        Call<UserRanking> call = service.getUserData();
        CallManager.enqueue(call, resultListener, tag);
    }
    /**
     * get predictions of the user
     *
     * @param tag        tag
     * @param resultListener result listener
     */
    @Override
    public void getUserPredictions(Object tag, final ResultCallback<List<MatchDetail>, ErrorResponse> resultListener) {
        // The listener receives the predictions as a List of MatchDetail.
        Call<List<MatchDetail>> call = service.getUserPredictions();
        CallManager.enqueue(call, resultListener, tag);
    }
}
