/*
 * Dagger injector for RelatedContentSeriesPage: create wraps a ContentSerieApi provider, and
 * injectMembers stores one provided value in the page's repository field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RelatedContentSeriesPage_MembersInjector implements MembersInjector<RelatedContentSeriesPage> {
  private final Provider<ContentSerieApi> repositoryProvider;

  private RelatedContentSeriesPage_MembersInjector(
      Provider<ContentSerieApi> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(RelatedContentSeriesPage instance) {
    // A null page fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for a value again.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<RelatedContentSeriesPage> create(
      Provider<ContentSerieApi> repositoryProvider) {
    return new RelatedContentSeriesPage_MembersInjector(repositoryProvider);
  }
}
