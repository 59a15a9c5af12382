/*
 * Dagger injector for PurchasedItemsPage: create wraps an AccountApi provider and a Context
 * provider, and injectMembers writes one value from each into the page's repository and context
 * fields.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedItemsPage_MembersInjector implements MembersInjector<PurchasedItemsPage> {
  private final Provider<AccountApi> repositoryProvider;
  private final Provider<Context> contextProvider;

  private PurchasedItemsPage_MembersInjector(
      Provider<AccountApi> repositoryProvider, Provider<Context> contextProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(PurchasedItemsPage instance) {
    // A null page fails with a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    // The context must be set before onSuccess runs, because onSuccess uses it to resolve the
    // section header strings.
    instance.context = contextProvider.get();
  }

  public static MembersInjector<PurchasedItemsPage> create(
      Provider<AccountApi> repositoryProvider, Provider<Context> contextProvider) {
    return new PurchasedItemsPage_MembersInjector(repositoryProvider, contextProvider);
  }
}
