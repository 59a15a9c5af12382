/*
 * Builds the ApiService as a FavoriteSelectionApiClient over the SessionStore from its provider.
 * DaggerAppComponent keeps the wrapped result as loginStateProvider and also feeds it to the
 * UserSession injector.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private ProvideApiServiceFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<ApiService> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideApiServiceFactory(module, sessionStoreProvider);
  }

  @Override
  public final ApiService get() {
    SessionStore sessionStore = sessionStoreProvider.get();
    // A new expression never yields null, so this check cannot throw here.
    return Preconditions.checkNotNull(
        new FavoriteSelectionApiClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
