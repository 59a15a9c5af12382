/*
 * Feeds the MatchApi provider by asking the parent component for it on every get() and throwing if
 * it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class ComponentProviderC implements Factory {
  private final AppComponent appComponent;

  final AppComponent2 component;

  final ComponentHolder holder;

  ComponentProviderC(AppComponent2 component, ComponentHolder holder) {
    this.component = component;
    this.holder = holder;
    this.appComponent = holder.appComponent;
  }

  /**
   * No caching here: every call goes back to the parent getter.
   */
  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        appComponent.getMatchApi(),
        "Cannot return null from a non-@Nullable component method");
  }
}
