/*
 * Content-series queries against the shared baseUrl host: paged listings by home section, category
 * or relation, the parts of one season, a detail bundle, comments, and a region filter. Every
 * method forwards its arguments to one generated service method and queues the call with
 * CallManager under the caller's tag; only postComment and getRegionContentList first wrap
 * arguments in request bodies.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitContentSerieService;

import java.util.List;

import retrofit2.Call;

public final class ContentSerieApiClient extends BaseRetrofitService<RetrofitContentSerieService> implements ContentSerieApi {
    public ContentSerieApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitContentSerieService.class);
    }

    @Override
    public void getContentSeries(String section, int page, int pageSize, Object tag, ResultCallback<ContentSeriesPageResponse, ErrorResponse> result) {
        Call<ContentSeriesPageResponse> call = service.getHomeContentSeries(section, page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getCategoryContentSeries(Integer id, int page, int pageSize, Object tag, ResultCallback<ContentSeriesPageResponse, ErrorResponse> result) {
        Call<ContentSeriesPageResponse> call = service.getContentSeriesByCategory(id, page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getRelatedContentSeries(Integer id, int page, int pageSize, Object tag, ResultCallback<ContentSeriesPageResponse, ErrorResponse> result) {
        Call<ContentSeriesPageResponse> call = service.getRelatedContentSeries(id, page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * The series id and the season id together select the parts; page and pageSize then page
     * through that season.
     */
    @Override
    public void getContentSerieParts(Integer contentSeriesId, Integer seasonId, int page, int pageSize, Object tag, ResultCallback<ContentListResponse, ErrorResponse> result) {
        Call<ContentListResponse> call = service.getContentSerieParts(contentSeriesId, seasonId, page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * The service method is getContentSerieDetail; it receives seasonId, partId and qualityId in
     * that order and yields a ContentDetailBundle.
     */
    @Override
    public void fetchContent(Integer seasonId, Integer partId, Integer qualityId, Object tag, ResultCallback<ContentDetailBundle, ErrorResponse> result) {
        Call<ContentDetailBundle> call = service.getContentSerieDetail(seasonId, partId, qualityId);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getContentSerieComments(Integer id, int page, int pageSize, Object tag, ResultCallback<CommentsPage, ErrorResponse> result) {
        Call<CommentsPage> call = service.getContentSerieComments(id, page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    /**
     * The comment text travels inside a TextRequest; an empty string is sent as is.
     */
    @Override
    public void postComment(Integer id, String comment, Object tag, ResultCallback<Void, ErrorResponse> result) {
        TextRequest payload = new TextRequest(comment);
        Call<Void> call = service.setComment(id, payload);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void getRegionContentList(List<String> regions, int page, int pageSize, Object tag, ResultCallback<ContentListResponse, ErrorResponse> result) {
        // The constructor takes pageSize before page, the reverse of this method's parameters, so
        // swapping them here would ask for the wrong page.
        PagedContentSerieRequest payload = new PagedContentSerieRequest(regions, pageSize, page);
        Call<ContentListResponse> call = service.getRegionContentList(payload);
        CallManager.enqueue(call, result, tag);
    }
}
