/*
 * Retrofit interface that adds or removes a bookmark on one content item; both calls return no
 * body and differ only in HTTP method and path.
 */
package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetrofitContentService {

    @DELETE("content/{contentId}/bookmark/remove")
    Call<Void> removeBookmark(@Path("contentId") Integer contentId);

    @POST("content/{contentId}/bookmark")
    Call<Void> addBookmark(@Path("contentId") Integer contentId);
}
