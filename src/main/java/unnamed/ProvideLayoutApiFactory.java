/*
 * Creates a LayoutApiClient over the SessionStore from its provider. DaggerAppComponent wraps this
 * factory in DoubleCheck, so one client is shared per component.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLayoutApiFactory implements Factory<LayoutApi> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  /**
   * Private so that instances come only from create(). The asserts run only with assertions
   * enabled.
   */
  private ProvideLayoutApiFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<LayoutApi> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideLayoutApiFactory(module, sessionStoreProvider);
  }

  @Override
  public final LayoutApi get() {
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new LayoutApiClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
