/*
 * Injects contentSerieApi into a CategoryContentPage by asking its provider on each injectMembers
 * call. It is built only through the static create method.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryContentPageMembersInjector implements MembersInjector<CategoryContentPage> {
  private final Provider<ContentSerieApi> contentSerieApiProvider;

  private CategoryContentPageMembersInjector(Provider<ContentSerieApi> contentSerieApiProvider) {  
    // Checked only when assertions are enabled; with them off, a null provider is kept and fails
    // on injection.
    assert contentSerieApiProvider != null;
    this.contentSerieApiProvider = contentSerieApiProvider;
  }

  @Override
  public void injectMembers(CategoryContentPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // categoryId is not injected; callers set it themselves.
    instance.contentSerieApi = contentSerieApiProvider.get();
  }

  public static MembersInjector<CategoryContentPage> create(Provider<ContentSerieApi> contentSerieApiProvider) {  
      return new CategoryContentPageMembersInjector(contentSerieApiProvider);
  }
}
