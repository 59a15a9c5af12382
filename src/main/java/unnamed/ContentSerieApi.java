package unnamed;

import java.util.List;

public interface ContentSerieApi {
    void getSeriesContent(Integer contentOrder, int contentSeries, int pageNo, Object tag, ResultCallback<ContentSeriesPageResponse, ErrorResponse> callback);

    void getContentList(Integer categoryId, Integer pageSize, int pageOffset, int sortType, Object tag, ResultCallback<ContentListResponse, ErrorResponse> callback);

    void getContentDetail(Integer serieId, Integer contentId, Integer videoQuality, Object tag, ResultCallback<ContentDetailBundle, ErrorResponse> callback);

    void submitRating(Integer contentId, String rate, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void getSeriesByName(String name, int sortType, int pageNo, Object tag, ResultCallback<ContentSeriesPageResponse, ErrorResponse> callback);

    void getContentListByIds(List<String> ids, int pageSize, int pageNo, Object tag, ResultCallback<ContentListResponse, ErrorResponse> callback);

    void getRelatedSeries(Integer tagId, int sortType, int pageNo, Object tag, ResultCallback<ContentSeriesPageResponse, ErrorResponse> callback);

    void getComments(Integer seriesId, int contentId, int sortType, Object tag, ResultCallback<CommentsPage, ErrorResponse> callback);
}
