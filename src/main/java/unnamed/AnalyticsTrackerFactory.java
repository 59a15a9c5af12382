package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Builds an AnalyticsTracker from a Context and the Application, both taken from providers.
 */
public final class AnalyticsTrackerFactory implements dmz<AnalyticsTracker> {
    private final AppModule module;
    private final dun<Context> contextProvider;
    private final dun<Application> applicationProvider;

    private AnalyticsTrackerFactory(final AppModule module,
                                    final dun<Context> contextProvider,
                                    final dun<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static dmz<AnalyticsTracker> create(final AppModule module,
                                               final dun<Context> contextProvider,
                                               final dun<Application> applicationProvider) {
        return new AnalyticsTrackerFactory(module, contextProvider, applicationProvider);
    }

    @Override
    public final AnalyticsTracker a() {
        // Context is requested before Application on each call. The result must be non-null, or
        // the call fails with the message.
        return dnc.a(
                AppModule.provideAnalyticsTracker(contextProvider.a(), applicationProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
