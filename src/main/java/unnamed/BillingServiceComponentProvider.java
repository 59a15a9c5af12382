/*
 * Passes the app component's BillingService to another component by reading the AppComponent from
 * the holder once and asking it for the service on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class BillingServiceComponentProvider implements Factory<BillingService> {
  final AppComponent2 activityComponent;
  final ComponentHolder holder;
  private final AppComponent appComponent;

  BillingServiceComponentProvider(AppComponent2 activityComponent, ComponentHolder holder) {
    this.activityComponent = activityComponent;
    this.holder = holder;
    // holder.appComponent must already be set, because it is copied here; a null copy makes every
    // get() throw NullPointerException.
    this.appComponent = holder.appComponent;
  }

  @Override
  public final BillingService get() {
    return Preconditions.checkNotNull(
        appComponent.getBillingService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
