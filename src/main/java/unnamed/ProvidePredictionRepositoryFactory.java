/*
 * Creates a RetrofitPredictionRepository over the SessionStore from its provider.
 * DaggerAppComponent wraps this factory in DoubleCheck, so one repository is shared per component.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePredictionRepositoryFactory implements Factory<PredictionRepository> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  /**
   * Private so that instances come only from create(). These asserts run only with assertions
   * enabled; otherwise nulls surface at get().
   */
  private ProvidePredictionRepositoryFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<PredictionRepository> create(
      NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvidePredictionRepositoryFactory(module, sessionStoreProvider);
  }

  @Override
  public final PredictionRepository get() {
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new RetrofitPredictionRepository(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
