package unnamed;

import android.content.Context;

/**
 * Builds an AuthenticatedRequester from the user session, content API and context providers.
 */
public final class AuthenticatedRequesterFactory implements dmz<AuthenticatedRequester> {
    private final AppModule module;
    private final dun<UserSession> userSessionProvider;
    private final dun<ContentApi> contentApiProvider;
    private final dun<Context> contextProvider;

    private AuthenticatedRequesterFactory(final AppModule module,
                                          final dun<UserSession> userSessionProvider,
                                          final dun<ContentApi> contentApiProvider,
                                          final dun<Context> contextProvider) {
        // These asserts take effect only when the JVM runs with assertions enabled; otherwise null
        // arguments get through here and fail later.
        assert module != null;
        this.module = module;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert contentApiProvider != null;
        this.contentApiProvider = contentApiProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dmz<AuthenticatedRequester> create(final AppModule module,
                                                     final dun<UserSession> userSessionProvider,
                                                     final dun<ContentApi> contentApiProvider,
                                                     final dun<Context> contextProvider) {
        return new AuthenticatedRequesterFactory(module, userSessionProvider, contentApiProvider, contextProvider);
    }

    @Override
    public final AuthenticatedRequester a() {
        // Arguments are fetched from their providers in the order session, content API, context,
        // on every call. A null result is rejected with the message.
        return dnc.a(AppModule.provideAuthenticatedRequester(userSessionProvider.a(), contentApiProvider.a(), contextProvider.a()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
