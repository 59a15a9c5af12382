/*
 * Builds an AnalyticsTracker on demand for the injection graph. create stores the module and two
 * providers. Each get() pulls a Context and an Application from those providers and passes both to
 * the static AppModule.provideAnalyticsTracker, then checks the result for null before returning
 * it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Application> applicationProvider;

    private AnalyticsTrackerFactory(final AppModule module,
                                    final Provider<Context> contextProvider,
                                    final Provider<Application> applicationProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored as is and throws NullPointerException once get() calls it.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<AnalyticsTracker> create(final AppModule module,
                                               final Provider<Context> contextProvider,
                                               final Provider<Application> applicationProvider) {
        return new AnalyticsTrackerFactory(module, contextProvider, applicationProvider);
    }

    @Override
    public final AnalyticsTracker get() {
        // Nothing is cached here: each call asks both providers again and gets a new tracker,
        // since provideAnalyticsTracker always calls new.
        return Preconditions.checkNotNull(
                AppModule.provideAnalyticsTracker(contextProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
