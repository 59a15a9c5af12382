/*
 * Declares the asynchronous content-series calls. These cover paged listings by category, section
 * key, region or relation, the parts and comments of one series, posting a comment, and fetching
 * one content item. Results arrive as page or bundle responses through the ResultCallback, and
 * errors arrive as ErrorResponse.
 */
package unnamed;

import java.util.List;

public interface ContentSerieApi {
    void getCategoryContentSeries(Integer categoryId, int page, int pageSize, Object tag, ResultCallback<ContentSeriesPageResponse, ErrorResponse> callback);

    void getContentSerieParts(Integer contentSerieId, Integer excludedContentId, int page, int pageSize, Object tag, ResultCallback<ContentListResponse, ErrorResponse> callback);

    /**
     * Fetches a ContentDetailBundle for one content item of a series in a single call.
     */
    void fetchContent(Integer contentSerieId, Integer contentId, Integer excludedContentId, Object tag, ResultCallback<ContentDetailBundle, ErrorResponse> callback);

    void postComment(Integer contentSerieId, String comment, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void getContentSeries(String sectionKey, int page, int pageSize, Object tag, ResultCallback<ContentSeriesPageResponse, ErrorResponse> callback);

    void getRegionContentList(List<String> regions, int page, int pageSize, Object tag, ResultCallback<ContentListResponse, ErrorResponse> callback);

    void getRelatedContentSeries(Integer contentSerieId, int page, int pageSize, Object tag, ResultCallback<ContentSeriesPageResponse, ErrorResponse> callback);

    void getContentSerieComments(Integer contentSerieId, int page, int pageSize, Object tag, ResultCallback<CommentsPage, ErrorResponse> callback);
}
