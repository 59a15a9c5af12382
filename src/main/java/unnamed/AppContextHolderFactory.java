package unnamed;

import android.content.Context;

/**
 * Builds a new AppContextHolder on each get(), asking the provider for a fresh context each time.
 */
public final class AppContextHolderFactory implements InstanceFactory {
  private final InstanceProvider<Context> provider;

  private AppContextHolderFactory(InstanceProvider<Context> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new AppContextHolder(provider.get());
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static InstanceFactory<AppContextHolder> create(InstanceProvider<Context> provider) {
    return new AppContextHolderFactory(provider);
  }
}
