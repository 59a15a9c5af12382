/*
 * Producer paging, search and device registration against the shared baseUrl host, each queued
 * through CallManager under the caller's tag.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitGeneralService;

import retrofit2.Call;

public final class GeneralApiClient extends BaseRetrofitService<RetrofitGeneralService> implements GeneralApi {
    public GeneralApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitGeneralService.class);
    }

    @Override
    public void getProducers(int page, int pageSize, Object tag, ResultCallback<ProducersPage, ErrorResponse> result) {
        Call<ProducersPage> call = service.getMoreProducers(page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void search(String query, int page, int pageSize, Object tag, ResultCallback<SearchResult, ErrorResponse> result) {
        // A fixed 0 is passed as the second argument to service.search, so callers cannot choose
        // it; page and pageSize follow.
        Call<SearchResult> call = service.search(query, 0, page, pageSize);
        CallManager.enqueue(call, result, tag);
    }

    @Override
    public void registerDevice(String serialNumber, String rbtRealId, Object tag, ResultCallback<Void, ErrorResponse> result) {
        // serialNumber and rbtRealId travel together in one DeviceRequest.
        DeviceRequest payload = new DeviceRequest(serialNumber, rbtRealId);
        Call<Void> call = service.sendSerialNumber(payload);
        CallManager.enqueue(call, result, tag);
    }
}
