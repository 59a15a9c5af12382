/*
 * Creates a GeneralApiClient over the SessionStore from its provider. DaggerAppComponent wraps
 * this factory in DoubleCheck, so one client is shared per component.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideGeneralApiFactory implements Factory<GeneralApi> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private ProvideGeneralApiFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<GeneralApi> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideGeneralApiFactory(module, sessionStoreProvider);
  }

  @Override
  public final GeneralApi get() {
    // The store is fetched when get() runs; checkNotNull cannot throw for a freshly constructed
    // client.
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new GeneralApiClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
