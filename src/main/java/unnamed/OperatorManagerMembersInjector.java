/*
 * Dagger members injector for OperatorManager: it fills accountApi and then preferences from their
 * providers, one get() each per injection. A null instance throws NullPointerException before
 * either provider is asked, and the asserts on the providers only run with assertions enabled.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OperatorManagerMembersInjector implements MembersInjector {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<AppPreferences> preferencesProvider;

    private OperatorManagerMembersInjector(Provider<AccountApi> accountApiProvider, Provider<AppPreferences> preferencesProvider) {
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<OperatorManager> create(Provider<AccountApi> accountApiProvider, Provider<AppPreferences> preferencesProvider) {
        return new OperatorManagerMembersInjector(accountApiProvider, preferencesProvider);
    }

    @Override
    public final void injectMembers(Object o) {
        OperatorManager instance = (OperatorManager) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.accountApi = (AccountApi) this.accountApiProvider.get();
        // Without this step saveOperator would fail on a null preferences field.
        instance.preferences = (AppPreferences) this.preferencesProvider.get();
    }
}
