/*
 * Creates a ContentSerieApiClient over the SessionStore taken from its provider.
 * DaggerAppComponent wraps this factory in DoubleCheck, so its getter returns one shared client.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContentSerieApiFactory implements Factory<ContentSerieApi> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private ProvideContentSerieApiFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<ContentSerieApi> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideContentSerieApiFactory(module, sessionStoreProvider);
  }

  @Override
  public final ContentSerieApi get() {
    // The session store is fetched on each call, not captured when the factory is created.
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new ContentSerieApiClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
