/*
 * Creates a MatchApiClient over the SessionStore from its provider. DaggerAppComponent wraps this
 * factory in DoubleCheck, so one client serves the whole component.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMatchApiFactory implements Factory<MatchApi> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  /**
   * Private so that instances come only from create(). The asserts run only with assertions
   * enabled.
   */
  private ProvideMatchApiFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<MatchApi> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideMatchApiFactory(module, sessionStoreProvider);
  }

  @Override
  public final MatchApi get() {
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new MatchApiClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
