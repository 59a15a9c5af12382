/*
 * Builds an AuthenticatedRequester for the graph. create records the module and the providers for
 * UserSession, ContentApi and Context. get() resolves all three providers and hands them to
 * AppModule.provideAuthenticatedRequester.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticatedRequesterFactory implements Factory<AuthenticatedRequester> {
    private final AppModule module;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<ContentApi> contentApiProvider;
    private final Provider<Context> contextProvider;

    private AuthenticatedRequesterFactory(final AppModule module,
                                          final Provider<UserSession> userSessionProvider,
                                          final Provider<ContentApi> contentApiProvider,
                                          final Provider<Context> contextProvider) {
        // The asserts are active only with Java assertions enabled; without them a null provider
        // is accepted here and throws NullPointerException when get() calls it.
        assert module != null;
        this.module = module;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert contentApiProvider != null;
        this.contentApiProvider = contentApiProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<AuthenticatedRequester> create(final AppModule module,
                                                     final Provider<UserSession> userSessionProvider,
                                                     final Provider<ContentApi> contentApiProvider,
                                                     final Provider<Context> contextProvider) {
        return new AuthenticatedRequesterFactory(module, userSessionProvider, contentApiProvider, contextProvider);
    }

    @Override
    public final AuthenticatedRequester get() {
        // Arguments are evaluated left to right, so the session is resolved first, then the
        // ContentApi, then the Context. This happens on every call, and a new requester is built
        // each time; a null result would throw NullPointerException carrying the message.
        return Preconditions.checkNotNull(AppModule.provideAuthenticatedRequester(userSessionProvider.get(), contentApiProvider.get(), contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
