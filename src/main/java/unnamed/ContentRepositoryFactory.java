package unnamed;

import android.content.Context;

/**
 * Builds a ContentRepository from the user session, subscription API and context providers.
 */
public final class ContentRepositoryFactory implements dmz<ContentRepository> {
    private final AppModule module;
    private final dun<UserSession> userSessionProvider;
    private final dun<SubscriptionApi> subscriptionApiProvider;
    private final dun<Context> contextProvider;

    private ContentRepositoryFactory(final AppModule module,
                                     final dun<UserSession> userSessionProvider,
                                     final dun<SubscriptionApi> subscriptionApiProvider,
                                     final dun<Context> contextProvider) {
        // Null checks here are asserts, so they do nothing in builds that run without assertions.
        assert module != null;
        this.module = module;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert subscriptionApiProvider != null;
        this.subscriptionApiProvider = subscriptionApiProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dmz<ContentRepository> create(final AppModule module,
                                                final dun<UserSession> userSessionProvider,
                                                final dun<SubscriptionApi> subscriptionApiProvider,
                                                final dun<Context> contextProvider) {
        return new ContentRepositoryFactory(module, userSessionProvider, subscriptionApiProvider, contextProvider);
    }

    @Override
    public final ContentRepository a() {
        // The three providers are read in parameter order each call; a null repository triggers
        // the failure message.
        return dnc.a(
                AppModule.provideContentRepository(userSessionProvider.a(), subscriptionApiProvider.a(), contextProvider.a()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
