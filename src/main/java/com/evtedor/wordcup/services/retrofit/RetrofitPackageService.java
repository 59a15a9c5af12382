/*
 * Retrofit interface that returns the active packages and the user's packages, both as lists of
 * PackageCancelResult.
 */
package com.evtedor.wordcup.services.retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.PackageCancelResult;

public interface RetrofitPackageService {
    @GET("package/actives")
    Call<List<PackageCancelResult>> getActivePackages();

    @GET("package/userPackages")
    Call<List<PackageCancelResult>> getUserPackages();
}
