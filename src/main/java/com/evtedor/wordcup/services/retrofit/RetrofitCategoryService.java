package com.evtedor.wordcup.services.retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.Category;

/**
 * Category lookups; getting by id still returns a list.
 */
public interface RetrofitCategoryService {

    @GET("category/all")
    Call<List<Category>> getAllCategories();

    /**
     * A null id is rejected by Retrofit for path parameters.
     */
    @GET("category/{categoryId}")
    Call<List<Category>> getCategoryById(@Path("categoryId") Integer categoryId);
}
