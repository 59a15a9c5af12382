/*
 * Dagger injector for PurchasedContentsPage: create wraps an AccountApi provider, and
 * injectMembers writes a value from that provider into the page's repository field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedContentsPage_MembersInjector implements MembersInjector<PurchasedContentsPage> {
  private final Provider<AccountApi> repositoryProvider;

  private PurchasedContentsPage_MembersInjector(
      Provider<AccountApi> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(PurchasedContentsPage instance) {
    // A null page is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadPage calls this repository, so injection must happen before the first load.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<PurchasedContentsPage> create(
      Provider<AccountApi> repositoryProvider) {
    return new PurchasedContentsPage_MembersInjector(repositoryProvider);
  }
}
