/*
 * Retrofit interface for account endpoints. It covers the profile, registration and OTP, and login
 * by OTP, password or purchase. It also covers setting, forgetting, resetting and changing the
 * password, paged purchase and bookmark lists, the nickname, an operator lookup and the latest app
 * version. Each method returns a Call that sends nothing until it is executed or enqueued. Paths
 * are relative to the base URL of the Retrofit instance that creates it.
 */
package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ChangePasswordRequest;
import unnamed.ContentListResponse;
import unnamed.ContentSeriesPageResponse;
import unnamed.BaseMsisdnRequest;
import unnamed.LatestVersionResponse;
import unnamed.LoginRequest;
import unnamed.LoginResponse;
import unnamed.MsisdnDeviceRequest;
import unnamed.MsisdnRequest;
import unnamed.NickNameRequest;
import unnamed.OtpResponse;
import unnamed.ProfileResponse;
import unnamed.PurchaseLoginRequest;
import unnamed.PurchasesResponse;
import unnamed.RegisterRequest;
import unnamed.ResetPasswordRequest;
import unnamed.VerifyCodeRequest;

public interface RetrofitAccountService {


    @GET("profile")
    Call<ProfileResponse> getProfile();

    @POST("auth/register")
    Call<Void> signUp(@Body BaseMsisdnRequest request);

    /**
     * The two signUp overloads differ only by body type, so the argument's declared type chooses
     * between auth/register with no reply body and auth/otp returning OtpResponse.
     */
    @POST("auth/otp")
    Call<OtpResponse> signUp(@Body MsisdnDeviceRequest deviceRequest);

    /**
     * remindme is sent as a query parameter, true or false, next to the verification request in
     * the body.
     */
    @POST("auth/login/otp")
    Call<LoginResponse> loginByOtp(@Query("remindme") boolean rememberMe, @Body VerifyCodeRequest request);

    @POST("auth/login/password")
    Call<LoginResponse> loginByPassword(@Query("remindme") boolean rememberMe, @Body LoginRequest request);

    @POST("auth/login/password/set")
    Call<Void> setPassword(@Body RegisterRequest request);

    @POST("auth/login/password/forgot")
    Call<Void> forgotPassword(@Body MsisdnRequest request);

    @POST("auth/login/password/reset")
    Call<Void> resetPassword(@Body ResetPasswordRequest request);

    @POST("auth/login/password/change")
    Call<Void> changePassword(@Body ChangePasswordRequest request);

    @POST("auth/login/joobin")
    Call<LoginResponse> loginByMsisdnAfterPurchaseWith4Khoone(@Query("remindme") boolean rememberMe,@Body PurchaseLoginRequest request);

    /**
     * page and pageSize go into the query string; type is a numeric filter sent as the type
     * parameter.
     */
    @GET("profile/purchases")
    Call<PurchasesResponse> getAllPurchases(@Query("type")int type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("profile/purchases/contentSeries")
    Call<ContentSeriesPageResponse> getPurchasedContentSeries(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("profile/bookmarks")
    Call<ContentListResponse> getBookmarks(@Query("page") int page, @Query("pageSize") int pageSize);

    Call<ContentListResponse> getPurchasedContents(@Query("page") int page, @Query("pageSize") int pageSize);

    @POST("profile/nickname/set")
    Call<Void> setNickName(@Body NickNameRequest request);

    /**
     * The msisdn fills the path segment, so each number gives its own URL, and the reply is read
     * as a String.
     */
    @GET("user/{msisdn}/operator")
    Call<String> getUserOperatorType(@Path("msisdn") String msisdn);

    /**
     * Takes no arguments because every path segment is fixed.
     */
    @GET("app/MTN_MCI/1318/newer")
    Call<LatestVersionResponse> getLatestVersion();
}
