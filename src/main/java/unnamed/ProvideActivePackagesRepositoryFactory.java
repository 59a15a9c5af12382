/*
 * Creates a RetrofitPackageRepository around the SessionStore from its provider each time get()
 * runs. DaggerAppComponent wraps this factory in DoubleCheck, so it keeps only the first
 * repository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideActivePackagesRepositoryFactory implements Factory<ActivePackagesRepository> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private ProvideActivePackagesRepositoryFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<ActivePackagesRepository> create(
      NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideActivePackagesRepositoryFactory(module, sessionStoreProvider);
  }

  @Override
  public final ActivePackagesRepository get() {
    // The store is fetched at call time, not at construction, so this factory can be created
    // before any session store exists.
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new RetrofitPackageRepository(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
