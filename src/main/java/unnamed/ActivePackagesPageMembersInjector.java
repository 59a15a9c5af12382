/*
 * Fills ActivePackagesPage's public activePackagesRepository field from a provider each time
 * injectMembers runs. Instances come only from create, because the constructor is private.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivePackagesPageMembersInjector implements MembersInjector<ActivePackagesPage> {
  private final Provider<ActivePackagesRepository> activePackagesRepositoryProvider;

  private ActivePackagesPageMembersInjector(Provider<ActivePackagesRepository> activePackagesRepositoryProvider) {  
    // The assert runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert activePackagesRepositoryProvider != null;
    this.activePackagesRepositoryProvider = activePackagesRepositoryProvider;
  }

  @Override
  public void injectMembers(ActivePackagesPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again on the provider.
    instance.activePackagesRepository = activePackagesRepositoryProvider.get();
  }

  public static MembersInjector<ActivePackagesPage> create(Provider<ActivePackagesRepository> activePackagesRepositoryProvider) {  
      return new ActivePackagesPageMembersInjector(activePackagesRepositoryProvider);
  }
}
