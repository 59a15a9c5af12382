/*
 * A Retrofit call that fetches the region's content series as a list, with the path resolved
 * against the Retrofit instance's base URL.
 */
package com.evtedor.wordcup.services.retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.ContentSeries;

public interface RetrofitVideoDailyService {

    @GET("region/contentseries")
    Call<List<ContentSeries>> getRegionContentSeriesList();
}
