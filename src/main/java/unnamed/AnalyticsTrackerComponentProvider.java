/*
 * Passes the app component's AnalyticsTracker to another component by reading the AppComponent
 * from the holder once and asking it for the tracker on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class AnalyticsTrackerComponentProvider implements Factory<AnalyticsTracker> {
  final AppComponent2 activityComponent;
  final ComponentHolder holder;
  private final AppComponent appComponent;

  AnalyticsTrackerComponentProvider(AppComponent2 activityComponent, ComponentHolder holder) {
    this.activityComponent = activityComponent;
    this.holder = holder;
    // holder.appComponent must already be set, because it is copied here; assigning a new one to
    // the holder later does not change this provider.
    this.appComponent = holder.appComponent;
  }

  @Override
  public final AnalyticsTracker get() {
    return Preconditions.checkNotNull(
        appComponent.getAnalyticsTracker(),
        "Cannot return null from a non-@Nullable component method");
  }
}
