/*
 * Retrofit-backed PurchaseRepository. The subscribe and inform calls go through the service
 * inherited from the base class. Unsubscribe instead builds a separate Retrofit instance against
 * another host. All three queue their Call with CallManager together with the listener and tag.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitPurchaseService;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitPurchaseRepository extends BaseRetrofitService<RetrofitPurchaseService> implements PurchaseRepository {

    public RetrofitPurchaseRepository(final SessionStore sessionStore) {
        super(sessionStore, RetrofitPurchaseService.class);
    }

    @Override
    public void subscribeFrom4Khoone(final String serialNumber, Object tag, final ResultCallback<Void, ErrorResponse> resultListener) {
        Call<Void> call = service.subscribeFrom4Khoone(serialNumber);
        CallManager.enqueue(call, resultListener, tag);
    }


    @Override
    public void unSubscribeFrom4Khoone(final String applicationId, final String serialNumber, final String token, final Object tag, final ResultCallback<Void, ErrorResponse> resultListener) {
        // A new Retrofit and service are built on every unsubscribe, reusing the base class's HTTP
        // client and a Gson converter, with the base URL passed through serverUrl first.
        final RetrofitPurchaseService purchaseService = (new Retrofit.Builder())
                .baseUrl(serverUrl("https://seller.melsafen.com/ws/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(super.createHttpClient())
                .build()
                .create(serviceClass);

        // Sends the application id, serial and token along with a fixed fourth string argument.
        Call<Void> call = purchaseService.unSubscribeFrom4Khoone(applicationId, serialNumber, token, "SELLER_ACCESS_TOKEN");
        CallManager.enqueue(call, resultListener, tag);
    }


    @Override
    public void informServerAbout4KhooneUnsub(final String serial, Object tag, final ResultCallback<Void, ErrorResponse> resultListener) {
        Call<Void> call = service.informServerAbout4KhooneUnsub(serial);
        CallManager.enqueue(call, resultListener, tag);
    }


}
