/*
 * Sets UserSession's sessionStore and api fields from their providers; each call asks the
 * providers again, so their scoping decides whether instances are shared.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills UserSession's injected fields: the session store and the ApiService.
 */
public final class PresenterMembersInjector implements MembersInjector<UserSession> {
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<ApiService> apiProvider;

    private PresenterMembersInjector(Provider<SessionStore> sessionStoreProvider, Provider<ApiService> apiProvider) {
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<UserSession> create(Provider<SessionStore> sessionStoreProvider, Provider<ApiService> apiProvider) {
        return new PresenterMembersInjector(sessionStoreProvider, apiProvider);
    }

    @Override
    public final void injectMembers(UserSession instance) {
        // A null target fails at once with a message, before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are assigned directly, so they must be visible to this package.
        instance.sessionStore = sessionStoreProvider.get();
        instance.api = apiProvider.get();
    }
}
