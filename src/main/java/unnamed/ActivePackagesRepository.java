/*
 * Declares two asynchronous queries that both deliver a list of PackageCancelResult or an
 * ErrorResponse through the callback; RetrofitPackageRepository implements them.
 */
package unnamed;

import java.util.List;

public interface ActivePackagesRepository {
    /**
     * Send request to get active packages
     *
     * @param tag      tag
     * @param resultCallback receiver
     */
    void getActivePackages(Object tag, final ResultCallback<List<PackageCancelResult>, ErrorResponse> resultCallback);
    void getUserPackages(Object tag, final ResultCallback<List<PackageCancelResult>, ErrorResponse> resultCallback);
}
