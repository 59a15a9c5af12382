/*
 * Retrofit interface for matches: one day's matches by integer offset, one competition's matches,
 * and one match's detail.
 */
package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.DailyMatches;
import unnamed.MatchDetail;
import unnamed.MatchList;

public interface RetrofitMatchService {

    /**
     * The offset is an int placed in the path, so a negative value is sent with its minus sign.
     */
    @GET("matches/ByDateOffset/{offset}")
    Call<DailyMatches> getDailyMatches(@Path(value = "offset") int offset);

    @GET("competition/{id}/matches")
    Call<MatchList> getMatches(@Path(value = "id") String competitionId);

    @GET("matches/{match_id}")
    Call<MatchDetail> getMatchDetail(@Path(value = "match_id") String matchId);

}
