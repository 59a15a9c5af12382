/*
 * Retrofit interface for the user's favorites: fetches the team list and a paged competition list,
 * registers a push token, and posts the chosen competition and team ids.
 */
package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.CompetitionsPage;
import unnamed.IdListPayload;
import unnamed.IdListRequest;
import unnamed.TeamsResponse;
import unnamed.UserTokenRequest;

public interface RetrofitFavoriteSelectionService {

    @GET("bookmark/teams")
    Call<TeamsResponse> getTeamList();

    @GET("bookmark/competitions")
    Call<CompetitionsPage> getCompetitionList(@Query("page") int page, @Query("pageSize") int pageSize);

    @POST("bookmark/register")
    Call<Void> setFireBaseToken(@Body UserTokenRequest request);

    /**
     * Competitions and teams take different body types, IdListRequest here and IdListPayload
     * below, so each id list needs its own wrapper.
     */
    @POST("bookmark/competition")
    Call<Void> setFavoriteCompetitionList(@Body IdListRequest request);

    @POST("bookmark/team")
    Call<Void> setFavoriteTeamList(@Body IdListPayload request);

}
