/*
 * Match lists, match detail and per-day match lists from the league host. Ids are strings passed
 * through unchanged, and every call is queued through CallManager under the caller's tag, so a
 * screen can cancel all of them together.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitMatchService;

import retrofit2.Call;

public final class MatchApiClient extends BaseRetrofitService<RetrofitMatchService> implements MatchApi {

    private static final String serviceUrl = "http://league.example/api/";

    public MatchApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitMatchService.class, serviceUrl);
    }

    @Override
    public void getMatches(String competitionId, Object tag, ResultCallback<MatchList, ErrorResponse> result) {
        Call<MatchList> call = service.getMatches(competitionId);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getMatchDetail(String eventId, Object tag, ResultCallback<MatchDetail, ErrorResponse> result) {
        Call<MatchDetail> call = service.getMatchDetail(eventId);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * dayOffset is forwarded as given; no range is enforced here, so negative values reach the
     * server too.
     */
    @Override
    public void getDailyMatches(int dayOffset, Object tag, ResultCallback<DailyMatches, ErrorResponse> result) {
        Call<DailyMatches> call = service.getDailyMatches(dayOffset);
        CallManager.enqueue(call, result, tag);
    }
}
