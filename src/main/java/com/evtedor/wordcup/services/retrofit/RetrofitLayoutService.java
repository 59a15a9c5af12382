/*
 * Retrofit interface that fetches the home screen layout from home/app.
 */
package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.HomeLayout;

public interface RetrofitLayoutService {
    @GET("home/app")
    Call<HomeLayout> getHomeLayout();
}
