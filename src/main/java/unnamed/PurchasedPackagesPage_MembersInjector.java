/*
 * Dagger injector for PurchasedPackagesPage: create wraps an ActivePackagesRepository provider,
 * and injectMembers stores one provided value in the page's repository field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedPackagesPage_MembersInjector implements MembersInjector<PurchasedPackagesPage> {
  private final Provider<ActivePackagesRepository> repositoryProvider;

  private PurchasedPackagesPage_MembersInjector(
      Provider<ActivePackagesRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(PurchasedPackagesPage instance) {
    // A null page is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadPage calls this repository, so injection must happen before the first load.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<PurchasedPackagesPage> create(
      Provider<ActivePackagesRepository> repositoryProvider) {
    return new PurchasedPackagesPage_MembersInjector(repositoryProvider);
  }
}
