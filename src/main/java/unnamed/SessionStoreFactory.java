/*
 * Dagger factory for SessionStore. Every get call builds a new instance and runs the members
 * injector on it, so preferences is filled in before the store is returned.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SessionStoreFactory implements Factory<SessionStore> {
    private final MembersInjector<SessionStore> membersInjector;

    private SessionStoreFactory(MembersInjector<SessionStore> membersInjector) {
        // This check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SessionStore> create(MembersInjector<SessionStore> membersInjector) {
        return new SessionStoreFactory(membersInjector);
    }

    @Override
    public final SessionStore get() {
        return MembersInjectors.injectMembers(membersInjector, new SessionStore());
    }
}
