/*
 * Retrofit calls for purchases: one cancels a store subscription through the androidpublisher
 * path, and the rest post to purchase endpoints. Each returns a Call that runs only when the
 * caller executes or enqueues it.
 */
package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ContentSerieCancelResult;
import unnamed.PackageCancelResult;

public interface RetrofitPurchaseService {

    /**
     * The three path segments fill the placeholders, the access token goes as a query parameter,
     * and the reply body is discarded as Void.
     */
    @GET("androidpublisher/v2/applications/{packageName}/purchases/subscriptions/{subscriptionId}/tokens/{token}:cancel")
    Call<Void> unSubscribeFrom4Khoone(@Path("packageName") String packageName,
                                      @Path("subscriptionId") String subscriptionId,
                                      @Path("token") String token,
                                      @Query("access_token") String accessToken);

    @POST("purchase")
    Call<Void> subscribeFrom4Khoone(@Body String subscriptionJson);

    @POST("purchase/off")
    Call<Void> informServerAbout4KhooneUnsub(@Body String unSubscriptionJson);

    @POST("purchase/cancelPackage/{packageId}")
    Call<ContentSerieCancelResult> cancelContentSerie(@Path("packageId") Integer packageId);

    /**
     * Same endpoint as cancelContentSerie; only the type the reply is converted into differs.
     */
    @POST("purchase/cancelPackage/{packageId}")
    Call<PackageCancelResult> cancelPackage(@Path("packageId") Integer packageId);
}
