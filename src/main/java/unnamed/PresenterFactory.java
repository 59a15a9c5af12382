/*
 * Dagger factory: get() takes fresh values from both providers, constructs a UserSession, and then
 * runs it through the members injector for its field dependencies, so each call returns a new,
 * fully injected instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds the UserSession from preferences and the operator manager, then fills its injected fields.
 */
public final class PresenterFactory implements Factory<UserSession> {
    private final MembersInjector<UserSession> membersInjector;
    private final Provider<AppPreferences> prefsProvider;
    private final Provider<OperatorManager> operatorManagerProvider;

    private PresenterFactory(MembersInjector<UserSession> membersInjector, Provider<AppPreferences> prefsProvider,
                             Provider<OperatorManager> operatorManagerProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider fails
        // later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert operatorManagerProvider != null;
        this.operatorManagerProvider = operatorManagerProvider;
    }

    /**
     * The constructor is private, so create is the only way to build this factory.
     */
    public static Factory<UserSession> create(MembersInjector<UserSession> membersInjector, Provider<AppPreferences> prefsProvider,
                                              Provider<OperatorManager> operatorManagerProvider) {
        return new PresenterFactory(membersInjector, prefsProvider, operatorManagerProvider);
    }

    @Override
    public final UserSession get() {
        // Constructor arguments are resolved first and fields are injected second, so the injected
        // fields are still unset while the UserSession constructor runs.
        return MembersInjectors.injectMembers(membersInjector,
                new UserSession(prefsProvider.get(), operatorManagerProvider.get()));
    }
}
