/*
 * Backs AppComponent2's font manager provider by calling the parent's getFontManager() on each
 * get() and rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class ComponentProviderB implements Factory {
  private final AppComponent appComponent;

  final AppComponent2 component;

  final ComponentHolder holder;

  /**
   * The parent is copied from the holder once, so it must already be set.
   */
  ComponentProviderB(AppComponent2 component, ComponentHolder holder) {
    this.component = component;
    this.holder = holder;
    this.appComponent = holder.appComponent;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        appComponent.getFontManager(),
        "Cannot return null from a non-@Nullable component method");
  }
}
