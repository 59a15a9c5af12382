/*
 * Builds a BillingManager from the application Context, unlike the API client factories that take
 * a SessionStore. Each get() creates a new manager, and DaggerAppComponent's DoubleCheck wrapper
 * keeps the first one.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBillingServiceFactory implements Factory<BillingService> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;
  private ProvideBillingServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
    // These asserts are checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<BillingService> create(NetworkModule module, Provider<Context> contextProvider) {
    return new ProvideBillingServiceFactory(module, contextProvider);
  }

  @Override
  public final BillingService get() {
    Context context = contextProvider.get();
    return Preconditions.checkNotNull(
        new BillingManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
