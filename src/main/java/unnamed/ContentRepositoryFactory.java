/*
 * Builds a ContentRepository for the graph from three dependencies. create keeps the module and
 * the providers for UserSession, PurchaseRepository and Context. get() resolves those providers
 * and passes the results to AppModule.provideContentRepository.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentRepositoryFactory implements Factory<ContentRepository> {
    private final AppModule module;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<PurchaseRepository> subscriptionApiProvider;
    private final Provider<Context> contextProvider;

    private ContentRepositoryFactory(final AppModule module,
                                     final Provider<UserSession> userSessionProvider,
                                     final Provider<PurchaseRepository> subscriptionApiProvider,
                                     final Provider<Context> contextProvider) {
        // The asserts are active only with Java assertions enabled; without them a null provider
        // is accepted here and throws NullPointerException when get() calls it.
        assert module != null;
        this.module = module;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert subscriptionApiProvider != null;
        this.subscriptionApiProvider = subscriptionApiProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ContentRepository> create(final AppModule module,
                                                final Provider<UserSession> userSessionProvider,
                                                final Provider<PurchaseRepository> subscriptionApiProvider,
                                                final Provider<Context> contextProvider) {
        return new ContentRepositoryFactory(module, userSessionProvider, subscriptionApiProvider, contextProvider);
    }

    @Override
    public final ContentRepository get() {
        // Arguments are evaluated left to right: first the session, then the PurchaseRepository
        // from subscriptionApiProvider, then the Context. This happens on every call, and each
        // call builds a new repository; a null result would throw NullPointerException carrying
        // the message.
        return Preconditions.checkNotNull(
                AppModule.provideContentRepository(userSessionProvider.get(), subscriptionApiProvider.get(), contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
