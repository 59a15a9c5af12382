/*
 * Retrofit interface for content series. It covers paged listings by subcategory, related series
 * and home sections, the detail of a series or a single content, paged parts and comments, and
 * posting a comment. Paged calls send page and pageSize as query parameters. Retrofit leaves out
 * of the URL any Integer query parameter that is null.
 */
package com.evtedor.wordcup.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.CommentsPage;
import unnamed.ContentDetail;
import unnamed.ContentDetailBundle;
import unnamed.ContentListResponse;
import unnamed.ContentSeriesPageResponse;
import unnamed.PagedContentSerieRequest;
import unnamed.TextRequest;

public interface RetrofitContentSerieService {
    @GET("contentSerie/{subCategoryId}")
    Call<ContentSeriesPageResponse> getContentSeriesByCategory(@Path("subCategoryId") Integer categoryId, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * contentId and excludedContentId are optional; passing null leaves that query parameter out.
     */
    @GET("content/{contentSerieId}/all")
    Call<ContentDetailBundle> getContentSerieDetail(@Path("contentSerieId") Integer contentSerieId, @Query("contentId") Integer contentId, @Query("excludedContentId") Integer excludedContentId);

    /**
     * The Java names differ from the URL names: contentId fills the contentSerieId path segment
     * and excludedContentId fills the contentId query.
     */
    @GET("content/{contentSerieId}")
    Call<ContentDetail> getContentDetail(@Path("contentSerieId") Integer contentId, @Query("contentId") Integer excludedContentId);

    /**
     * Sends the paging request as the request body instead of as query parameters.
     */
    @POST("content/all")
    Call<ContentListResponse> getRegionContentList(@Body PagedContentSerieRequest categoryId);

    @GET("contentSerie/{contentSerieId}/parts")
    Call<ContentListResponse> getContentSerieParts(@Path("contentSerieId") Integer contentSerieId, @Query("excludedContentId") Integer excludedContentId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("contentSerie/{contentSerieId}/comments")
    Call<CommentsPage> getContentSerieComments(@Path("contentSerieId") Integer contentSerieId, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("contentSerie/{contentSerieId}/comment/post")
    Call<Void> setComment(@Path("contentSerieId") Integer contentSerieId, @Body TextRequest textRequest);

    @GET("contentSerie/{contentSerieId}/related")
    Call<ContentSeriesPageResponse> getRelatedContentSeries(@Path("contentSerieId") Integer packageId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * sectionKey is a string placed straight into the path, next to the usual page and pageSize.
     */
    @GET("home/ContentSerie/{sectionKey}")
    Call<ContentSeriesPageResponse> getHomeContentSeries(@Path("sectionKey") String sectionKey,@Query("page") int page, @Query("pageSize") int pageSize);

}
