/*
 * Creates a RetrofitPurchaseRepository over the SessionStore from its provider. DaggerAppComponent
 * shares the wrapped single instance with the content repository factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private ProvidePurchaseRepositoryFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<PurchaseRepository> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvidePurchaseRepositoryFactory(module, sessionStoreProvider);
  }

  @Override
  public final PurchaseRepository get() {
    // The store is fetched when get() runs, so the repository sees whichever SessionStore instance
    // its provider holds then.
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new RetrofitPurchaseRepository(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
