/*
 * Declares one asynchronous call that delivers the Category list or an ErrorResponse.
 */
package unnamed;

import java.util.List;

public interface CategoryApi {
    /**
     * get packages list
     */
    void getPackageList(Object tag, ResultCallback<List<Category>, ErrorResponse> callback);
}
