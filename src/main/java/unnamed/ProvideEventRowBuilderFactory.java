/*
 * Constructs an EventRowBuilder from an EventRowViews and a Context, taking both from providers.
 * DaggerAppComponent wraps this factory in DoubleCheck, so only the first builder is kept.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEventRowBuilderFactory implements Factory<EventRowBuilder> {
  private final NetworkModule module;
  private final Provider<EventRowViews> eventRowViewsProvider;
  private final Provider<Context> contextProvider;
  private ProvideEventRowBuilderFactory(
      NetworkModule module,
      Provider<EventRowViews> eventRowViewsProvider,
      Provider<Context> contextProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // get() throws NullPointerException.
    assert module != null;
    this.module = module;
    assert eventRowViewsProvider != null;
    this.eventRowViewsProvider = eventRowViewsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<EventRowBuilder> create(
      NetworkModule module,
      Provider<EventRowViews> eventRowViewsProvider,
      Provider<Context> contextProvider) {
    return new ProvideEventRowBuilderFactory(module, eventRowViewsProvider, contextProvider);
  }

  @Override
  public final EventRowBuilder get() {
    // EventRowViews is fetched before the context. Both are fetched at call time, so neither is
    // captured when the factory is created.
    EventRowViews eventRowViews = eventRowViewsProvider.get();
    Context context = contextProvider.get();
    return Preconditions.checkNotNull(
        new EventRowBuilder(eventRowViews, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
