/*
 * Creates a LeagueApiClient over the SessionStore from its provider. DaggerAppComponent wraps this
 * factory in DoubleCheck, so its getter returns a single shared client.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLeagueApiFactory implements Factory<LeagueApi> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private ProvideLeagueApiFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<LeagueApi> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideLeagueApiFactory(module, sessionStoreProvider);
  }

  @Override
  public final LeagueApi get() {
    // The store is read at call time; a new expression never yields null, so this check always
    // passes.
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new LeagueApiClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
