/*
 * Favorite competitions and teams plus the push token, sent to the league host rather than the
 * shared baseUrl. Reads come back as CompetitionsPage or TeamsResponse; writes carry no body in
 * the reply and succeed with onSuccess(null). All calls go through CallManager under the caller's
 * tag.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitFavoriteSelectionService;

import java.util.List;

import retrofit2.Call;

public final class FavoriteSelectionApiClient extends BaseRetrofitService<RetrofitFavoriteSelectionService> implements ApiService {

    /**
     * Passed to the three-argument constructor, which builds this service against it; serverUrl
     * still applies, so the override property redirects this host as well.
     */
    private static final String serviceUrl = "http://league.example/api/";

    public FavoriteSelectionApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitFavoriteSelectionService.class, serviceUrl);
    }

    @Override
    public void getFavoriteCompetitions(int page, int pageSize, Object tag, ResultCallback<CompetitionsPage, ErrorResponse> result) {
        Call<CompetitionsPage> call = service.getCompetitionList(page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void updateFavoriteCompetitions(List<String> ids, Object tag, ResultCallback<Void, ErrorResponse> result) {
        IdListRequest payload = new IdListRequest(ids);
        Call<Void> call = service.setFavoriteCompetitionList(payload);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void fetchTeams(Object tag, ResultCallback<TeamsResponse, ErrorResponse> result) {
        Call<TeamsResponse> call = service.getTeamList();
        CallManager.enqueue(call, result, tag);
    }

    /**
     * Teams are wrapped in IdListPayload while competitions use IdListRequest; the two are
     * distinct types.
     */
    @Override
    public void submitFavoriteTeams(List<String> ids, Object tag, ResultCallback<Void, ErrorResponse> result) {
        IdListPayload payload = new IdListPayload(ids);
        Call<Void> call = service.setFavoriteTeamList(payload);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void setFireBaseToken(String fireBaseToken, Object tag, ResultCallback<Void, ErrorResponse> result) {
        UserTokenRequest payload = new UserTokenRequest(fireBaseToken);
        Call<Void> call = service.setFireBaseToken(payload);
        CallManager.enqueue(call, result, tag);
    }
}
