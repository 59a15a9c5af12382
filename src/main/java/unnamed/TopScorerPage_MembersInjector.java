/*
 * Dagger injector for TopScorerPage: create wraps a LeagueApi provider, and injectMembers stores
 * one provided value in the page's repository field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopScorerPage_MembersInjector implements MembersInjector<TopScorerPage> {
  private final Provider<LeagueApi> repositoryProvider;

  private TopScorerPage_MembersInjector(
      Provider<LeagueApi> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(TopScorerPage instance) {
    // A null page fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<TopScorerPage> create(
      Provider<LeagueApi> repositoryProvider) {
    return new TopScorerPage_MembersInjector(repositoryProvider);
  }
}
