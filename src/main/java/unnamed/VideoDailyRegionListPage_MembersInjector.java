/*
 * Dagger injector for VideoDailyRegionListPage: create wraps a VideoDailyRepository provider, and
 * injectMembers stores one provided value in the page's repository field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoDailyRegionListPage_MembersInjector implements MembersInjector<VideoDailyRegionListPage> {
  private final Provider<VideoDailyRepository> repositoryProvider;

  private VideoDailyRegionListPage_MembersInjector(
      Provider<VideoDailyRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(VideoDailyRegionListPage instance) {
    if (instance == null) {
      // A null page fails with a NullPointerException before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadPage calls this repository, so injection must happen before the first load.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<VideoDailyRegionListPage> create(
      Provider<VideoDailyRepository> repositoryProvider) {
    return new VideoDailyRegionListPage_MembersInjector(repositoryProvider);
  }
}
