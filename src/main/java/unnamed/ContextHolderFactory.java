/*
 * Dagger factory that builds a new ContextHolder on every get() from the wrapped Context provider.
 * Instances come only from create(), because the constructor is private.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextHolderFactory implements Factory {
  private final InstanceProvider<Context> provider;

  private ContextHolderFactory(InstanceProvider<Context> provider) {
    // Enforced only when assertions are enabled; otherwise a null provider surfaces at get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ContextHolder(provider.get());
  }

  public static Factory<ContextHolder> create(InstanceProvider<Context> provider) {
    return new ContextHolderFactory(provider);
  }
}
