/*
 * Adds or removes a bookmark on one content item by id against the shared baseUrl host; neither
 * reply carries a body, so success arrives as onSuccess(null).
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitContentService;

import retrofit2.Call;

public final class ContentApiClient extends BaseRetrofitService<RetrofitContentService> implements ContentApi {
    public ContentApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitContentService.class);
    }

    /**
     * contentId is passed to the service unchanged.
     */
    @Override
    public void addBookmark(Integer contentId, Object tag, ResultCallback<Void, ErrorResponse> result) {
        Call<Void> call = service.addBookmark(contentId);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void removeBookmark(Integer contentId, Object tag, ResultCallback<Void, ErrorResponse> result) {
        Call<Void> call = service.removeBookmark(contentId);
        CallManager.enqueue(call, result, tag);
    }
}
