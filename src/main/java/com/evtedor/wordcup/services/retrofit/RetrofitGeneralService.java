/*
 * Retrofit interface for search, paged producer listings and posting device details on install.
 */
package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.DeviceRequest;
import unnamed.ProducersPage;
import unnamed.SearchResult;

public interface RetrofitGeneralService {

    /**
     * type is an Integer, so passing null drops it from the query and leaves the search unfiltered
     * by type.
     */
    @GET("search")
    Call<SearchResult> search(@Query("query") String query, @Query("type") Integer type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("home/producer")
    Call<ProducersPage> getMoreProducers(@Query("page") int page, @Query("pageSize") int pageSize);

    @POST("install")
    Call<Void> sendSerialNumber(@Body DeviceRequest request);
}
