/*
 * Gives a CategoryPage its categoryApi from the provider on each injectMembers call. Built only
 * through create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryPageMembersInjector implements MembersInjector<CategoryPage> {
  private final Provider<CategoryApi> categoryApiProvider;

  private CategoryPageMembersInjector(Provider<CategoryApi> categoryApiProvider) {  
    // Active only with assertions enabled.
    assert categoryApiProvider != null;
    this.categoryApiProvider = categoryApiProvider;
  }

  @Override
  public void injectMembers(CategoryPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Called by the page's constructor through getComponent().inject.
    instance.categoryApi = categoryApiProvider.get();
  }

  public static MembersInjector<CategoryPage> create(Provider<CategoryApi> categoryApiProvider) {  
      return new CategoryPageMembersInjector(categoryApiProvider);
  }
}
