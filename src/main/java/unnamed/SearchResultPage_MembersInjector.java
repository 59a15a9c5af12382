/*
 * Dagger injector for SearchResultPage: create wraps a GeneralApi provider, and injectMembers
 * stores one provided value in the page's repository field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultPage_MembersInjector implements MembersInjector<SearchResultPage> {
  private final Provider<GeneralApi> repositoryProvider;

  private SearchResultPage_MembersInjector(
      Provider<GeneralApi> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(SearchResultPage instance) {
    // A null page fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadPage sends the search through this field, so it must be set first.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<SearchResultPage> create(
      Provider<GeneralApi> repositoryProvider) {
    return new SearchResultPage_MembersInjector(repositoryProvider);
  }
}
