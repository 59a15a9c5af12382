/*
 * Creates an AccountApiClient from the SessionStore supplied by its provider. DaggerAppComponent
 * wraps this factory in DoubleCheck, so only one client is built per component.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccountApiFactory implements Factory<AccountApi> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private ProvideAccountApiFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // get() throws NullPointerException.
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<AccountApi> create(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideAccountApiFactory(module, sessionStoreProvider);
  }

  @Override
  public final AccountApi get() {
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new AccountApiClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
