/*
 * Passes the app component's ContentRepository to another component by reading the AppComponent
 * from the holder once.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class ContentRepositoryComponentProvider implements Factory<ContentRepository> {
  final AppComponent2 activityComponent;
  final ComponentHolder holder;
  private final AppComponent appComponent;

  ContentRepositoryComponentProvider(AppComponent2 activityComponent, ComponentHolder holder) {
    this.activityComponent = activityComponent;
    this.holder = holder;
    this.appComponent = holder.appComponent;
  }

  @Override
  public final ContentRepository get() {
    // A null from the app component throws NullPointerException with this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(
        appComponent.getContentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}
