/*
 * Creates a RetrofitVideoDailyRepository over the SessionStore from its provider.
 * DaggerAppComponent wraps this factory in DoubleCheck, so one repository serves every caller.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVideoDailyRepositoryFactory implements Factory<VideoDailyRepository> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  /**
   * Private so that instances come only from create(). These asserts run only with assertions
   * enabled; otherwise nulls surface at get().
   */
  private ProvideVideoDailyRepositoryFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<VideoDailyRepository> create(
      NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideVideoDailyRepositoryFactory(module, sessionStoreProvider);
  }

  @Override
  public final VideoDailyRepository get() {
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new RetrofitVideoDailyRepository(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
