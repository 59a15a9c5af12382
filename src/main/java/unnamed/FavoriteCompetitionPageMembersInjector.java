/*
 * Injects apiService into a FavoriteCompetitionPage, asking the provider on each injectMembers
 * call. Instances are made only by create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoriteCompetitionPageMembersInjector implements MembersInjector<FavoriteCompetitionPage> {
  private final Provider<ApiService> apiServiceProvider;

  private FavoriteCompetitionPageMembersInjector(Provider<ApiService> apiServiceProvider) {  
    // Checked only when assertions are on.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(FavoriteCompetitionPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only apiService is injected; the token comes from the page's constructor.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<FavoriteCompetitionPage> create(Provider<ApiService> apiServiceProvider) {  
      return new FavoriteCompetitionPageMembersInjector(apiServiceProvider);
  }
}
