/*
 * Puts a provider-supplied contentSerieApi into a ContentSeriePartsPage on each injectMembers
 * call. Only create builds instances.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContentSeriePartsPageMembersInjector implements MembersInjector<ContentSeriePartsPage> {
  private final Provider<ContentSerieApi> contentSerieApiProvider;

  private ContentSeriePartsPageMembersInjector(Provider<ContentSerieApi> contentSerieApiProvider) {  
    // Checked only when assertions are on.
    assert contentSerieApiProvider != null;
    this.contentSerieApiProvider = contentSerieApiProvider;
  }

  @Override
  public void injectMembers(ContentSeriePartsPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The series and season ids are not injected; they come from the page's constructor.
    instance.contentSerieApi = contentSerieApiProvider.get();
  }

  public static MembersInjector<ContentSeriePartsPage> create(Provider<ContentSerieApi> contentSerieApiProvider) {  
      return new ContentSeriePartsPageMembersInjector(contentSerieApiProvider);
  }
}
