/*
 * Creates a CategoryApiClient over the SessionStore taken from its provider. DaggerAppComponent
 * wraps the factory in DoubleCheck, so one client serves the whole component.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCategoryApiFactory implements Factory<CategoryApi> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private ProvideCategoryApiFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<CategoryApi> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideCategoryApiFactory(module, sessionStoreProvider);
  }

  @Override
  public final CategoryApi get() {
    // The store is read at call time, so this factory may be built before the store's own provider
    // has created anything.
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new CategoryApiClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
