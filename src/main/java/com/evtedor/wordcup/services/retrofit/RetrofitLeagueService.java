/*
 * Retrofit interface for league data: the region list, plus the tables and top scorers of one
 * competition whose id is a string path segment.
 */
package com.evtedor.wordcup.services.retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.League;
import unnamed.LeagueTable;
import unnamed.TopScorer;

public interface RetrofitLeagueService {

    @GET("regions")
    Call<List<League>> getLeagues();

    @GET("competition/{id}/tables")
    Call<List<LeagueTable>> getLeagueTable(@Path(value = "id") String competitionId);

    @GET("competition/{id}/topScorer")
    Call<List<TopScorer>> getTopScorers(@Path(value = "id") String competitionId);

}
