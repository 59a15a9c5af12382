/*
 * Creates a ContentApiClient over the current SessionStore. DaggerAppComponent also passes the
 * wrapped provider into the authenticated requester's factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContentApiFactory implements Factory<ContentApi> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  /**
   * Private so that instances come only from create(). The asserts run only with assertions
   * enabled.
   */
  private ProvideContentApiFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<ContentApi> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideContentApiFactory(module, sessionStoreProvider);
  }

  @Override
  public final ContentApi get() {
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new ContentApiClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
