/*
 * Dagger factory that builds a new AppContextHolder on every get(), from whatever Context the
 * wrapped provider returns at that moment. The constructor is private, so create() is the only way
 * to obtain one.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

public final class AppContextHolderFactory implements Factory {
  private final InstanceProvider<Context> provider;

  private AppContextHolderFactory(InstanceProvider<Context> provider) {
    // Checked only when assertions are enabled; otherwise a null provider fails with
    // NullPointerException at the first get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new AppContextHolder(provider.get());
  }

  public static Factory<AppContextHolder> create(InstanceProvider<Context> provider) {
    return new AppContextHolderFactory(provider);
  }
}
