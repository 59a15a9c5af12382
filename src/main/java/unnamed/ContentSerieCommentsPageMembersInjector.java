/*
 * Injects contentSerieApi into a ContentSerieCommentsPage from the provider it was created with.
 * The private constructor leaves create as the only factory.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContentSerieCommentsPageMembersInjector implements MembersInjector<ContentSerieCommentsPage> {
  private final Provider<ContentSerieApi> contentSerieApiProvider;

  private ContentSerieCommentsPageMembersInjector(Provider<ContentSerieApi> contentSerieApiProvider) {  
    // With assertions disabled, a null provider is kept and only fails when injectMembers calls
    // get().
    assert contentSerieApiProvider != null;
    this.contentSerieApiProvider = contentSerieApiProvider;
  }

  @Override
  public void injectMembers(ContentSerieCommentsPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The series id and token are not injected; they come from the page's constructor.
    instance.contentSerieApi = contentSerieApiProvider.get();
  }

  public static MembersInjector<ContentSerieCommentsPage> create(Provider<ContentSerieApi> contentSerieApiProvider) {  
      return new ContentSerieCommentsPageMembersInjector(contentSerieApiProvider);
  }
}
