/*
 * Requests the home layout from the shared baseUrl host and delivers it as a HomeLayout through
 * CallManager under the caller's tag.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitLayoutService;

import retrofit2.Call;

public final class LayoutApiClient extends BaseRetrofitService<RetrofitLayoutService> implements LayoutApi {
    public LayoutApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitLayoutService.class);
    }

    @Override
    public void getHomeLayout(Object tag, ResultCallback<HomeLayout, ErrorResponse> result) {
        Call<HomeLayout> call = service.getHomeLayout();
        CallManager.enqueue(call, result, tag);
    }
}
