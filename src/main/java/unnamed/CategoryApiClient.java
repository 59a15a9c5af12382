/*
 * Fetches the full category list from the shared baseUrl host and hands it, as a List of Category,
 * to the callback through CallManager under the given tag.
 */
package unnamed;

import com.evtedor.wordcup.services.retrofit.RetrofitCategoryService;

import java.util.List;

import retrofit2.Call;

public final class CategoryApiClient extends BaseRetrofitService<RetrofitCategoryService> implements CategoryApi {
    public CategoryApiClient(SessionStore sessionStore) {
        super(sessionStore, RetrofitCategoryService.class);
    }

    @Override
    public void getPackageList(Object tag, ResultCallback<List<Category>, ErrorResponse> result) {
        Call<List<Category>> call = service.getAllCategories();
        CallManager.enqueue(call, result, tag);
    }
}
