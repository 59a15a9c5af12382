/*
 * League lists, standings and top scorers from the league host, chosen through the three-argument
 * constructor. The two per-tournament calls take the tournament id as a string and pass it
 * unchanged; every reply is a list, delivered through CallManager to the caller's callback.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitLeagueService;

import java.util.List;

import retrofit2.Call;

public final class LeagueApiClient extends BaseRetrofitService<RetrofitLeagueService> implements LeagueApi {

    /**
     * Same host as MatchApiClient and FavoriteSelectionApiClient, each keeping its own copy of the
     * string.
     */
    private static final String serviceUrl = "http://league.example/api/";

    public LeagueApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitLeagueService.class, serviceUrl);
    }

    @Override
    public void getLeagues(Object tag, ResultCallback<List<League>, ErrorResponse> result) {
        Call<List<League>> call = service.getLeagues();
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getLeagueTable(String tournamentId, Object tag, ResultCallback<List<LeagueTable>, ErrorResponse> result) {
        Call<List<LeagueTable>> call = service.getLeagueTable(tournamentId);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getTopScorers(String tournamentId, Object tag, ResultCallback<List<TopScorer>, ErrorResponse> result) {
        Call<List<TopScorer>> call = service.getTopScorers(tournamentId);
        CallManager.enqueue(call, result, tag);
    }
}
