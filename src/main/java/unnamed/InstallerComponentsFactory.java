/*
 * Dagger factory that assembles an InstallerComponents from three providers: AppContextHolder,
 * ContextHolder and Context. Each get() calls every provider once and builds a new object, so
 * nothing is cached here, and whether the holders are shared depends on what the providers return.
 * The constructor is private, so instances come only from create(), whose parameters have the same
 * order as the constructor's.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

public final class InstallerComponentsFactory implements Factory {
  private final InstanceProvider<AppContextHolder> contextHolderProvider;

  private final InstanceProvider<ContextHolder> holderProvider;

  private final InstanceProvider<Context> contextProvider;

  private InstallerComponentsFactory(
      InstanceProvider<AppContextHolder> contextHolderProvider,
      InstanceProvider<ContextHolder> holderProvider,
      InstanceProvider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; a null provider otherwise shows up as a
    // NullPointerException during get().
    assert contextHolderProvider != null;
    this.contextHolderProvider = contextHolderProvider;
    assert holderProvider != null;
    this.holderProvider = holderProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The providers are called left to right, matching the InstallerComponents constructor order
    // of AppContextHolder, ContextHolder, Context.
    return new InstallerComponents(
        contextHolderProvider.get(), holderProvider.get(), contextProvider.get());
  }

  public static Factory<InstallerComponents> create(
      InstanceProvider<AppContextHolder> contextHolderProvider,
      InstanceProvider<ContextHolder> holderProvider,
      InstanceProvider<Context> contextProvider) {
    return new InstallerComponentsFactory(contextHolderProvider, holderProvider, contextProvider);
  }
}
