package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.EmptyContentList;
import unnamed.RefreshTokenRequest;

/**
 * Exchanges a refresh token for new login credentials.
 */
public interface RetrofitAuthorizationService {

    @POST("auth/login/refresh")
    Call<EmptyContentList> authorize(@Body RefreshTokenRequest request);
}
