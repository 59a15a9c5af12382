/*
 * Fills SessionStore.preferences from a provider; SessionStoreFactory runs this on every store it
 * creates.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionStoreMembersInjector implements MembersInjector<SessionStore> {
    private final Provider<AppPreferences> preferencesProvider;

    private SessionStoreMembersInjector(Provider<AppPreferences> preferencesProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<SessionStore> create(Provider<AppPreferences> preferencesProvider) {
        return new SessionStoreMembersInjector(preferencesProvider);
    }

    @Override
    public final void injectMembers(SessionStore instance) {
        // A null store fails here, with a clear message, rather than at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked anew on each injection, so whether stores share one AppPreferences
        // depends on how that provider is bound.
        instance.preferences = preferencesProvider.get();
    }
}
