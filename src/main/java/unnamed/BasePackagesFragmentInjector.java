/*
 * Dagger members injector for BasePackagesRecyclerListFragment. create wraps three providers in an
 * instance. injectMembers then takes one object from each provider and writes it straight into the
 * fragment's fields. Those fields are assigned directly rather than through setters, so they must
 * stay visible to this class.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.BasePackagesRecyclerListFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BasePackagesFragmentInjector implements MembersInjector<BasePackagesRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Each assert runs only when the JVM has assertions enabled. Without them, a null provider is
   * stored and fails with a NullPointerException at its first get() inside injectMembers.
   */
  private BasePackagesFragmentInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public void injectMembers(BasePackagesRecyclerListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    instance.userSession = userSessionProvider.get();
    // packageRepository is filled from the content repository provider. Each get() may hand back a
    // shared or a fresh object, depending on how the binding is scoped.
    instance.packageRepository = contentRepositoryProvider.get();
  }

  public static MembersInjector<BasePackagesRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new BasePackagesFragmentInjector(
        fontManagerProvider, userSessionProvider, contentRepositoryProvider);
  }
}
