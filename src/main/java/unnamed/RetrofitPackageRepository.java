/*
 * Retrofit-backed ActivePackagesRepository: each method asks the inherited service for a Call and
 * queues it with CallManager along with the callback and tag.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitPackageService;

import java.util.List;

import retrofit2.Call;

public final class RetrofitPackageRepository extends BaseRetrofitService<RetrofitPackageService> implements ActivePackagesRepository {
    
    public RetrofitPackageRepository(final SessionStore sessionStore) {
        // Uses the two-argument base constructor, without an explicit base URL.
        super(sessionStore, RetrofitPackageService.class);
    }
    
    /**
     * Send request to get active packages
     *
     * @param tag      tag
     * @param resultCallback receiver
     */
    @Override
    public void getActivePackages(Object tag, final ResultCallback<List<PackageCancelResult>, ErrorResponse> resultCallback) {
        Call<List<PackageCancelResult>> call = service.getActivePackages();
        CallManager.enqueue(call, resultCallback, tag);
    }
    
    @Override
    public void getUserPackages(Object tag, final ResultCallback<List<PackageCancelResult>, ErrorResponse> resultCallback) {
        // Same pattern as getActivePackages, against the service's user-packages call.
        Call<List<PackageCancelResult>> call = service.getUserPackages();
        CallManager.enqueue(call, resultCallback, tag);
    }
    
}
