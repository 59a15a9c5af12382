/*
 * Supplies the NewsDetailPresenter type as a RetrofitNewsRepository built over the SessionStore
 * from its provider. DaggerAppComponent wraps this factory in DoubleCheck, so one instance is
 * kept.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNewsDetailPresenterFactory implements Factory<NewsDetailPresenter> {
  private final NetworkModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private ProvideNewsDetailPresenterFactory(NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static Factory<NewsDetailPresenter> create(
      NetworkModule module, Provider<SessionStore> sessionStoreProvider) {
    return new ProvideNewsDetailPresenterFactory(module, sessionStoreProvider);
  }

  @Override
  public final NewsDetailPresenter get() {
    // The store is fetched on every call; because the instance is freshly constructed,
    // checkNotNull never fails here.
    SessionStore sessionStore = sessionStoreProvider.get();
    return Preconditions.checkNotNull(
        new RetrofitNewsRepository(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
