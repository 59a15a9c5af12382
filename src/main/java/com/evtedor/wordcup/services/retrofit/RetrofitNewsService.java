/*
 * Retrofit interface for paged news tied to a match id, and for one news item whose reply is left
 * as an untyped Object.
 */
package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.NewsPage;

public interface RetrofitNewsService {

    @GET("news/all")
    Call<NewsPage> getNewsByMatchId(@Query("matchId") String matchId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("news/{id}")
    Call<Object> getNewsDetail(@Path("id") String newsId);

}
