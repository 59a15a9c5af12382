/*
 * Sets the MatchApi presenter and the PurchaseEventHandler on a MatchListSection from Providers. A
 * null section throws NullPointerException before either provider is asked. Instances come only
 * from the static create method.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchListInjector implements MembersInjector<MatchListSection> {
    private final Provider<MatchApi> presenterProvider;
    private final Provider<PurchaseEventHandler> helperProvider;

    private MatchListInjector(Provider<MatchApi> presenterProvider, Provider<PurchaseEventHandler> helperProvider) {
        // These null checks are Java assertions, active only when assertions are enabled at
        // runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(MatchListSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both providers are asked on every injection, presenter first.
            instance.presenter = (MatchApi)this.presenterProvider.get();
            instance.helper = (PurchaseEventHandler)this.helperProvider.get();
        }
    }

    public static MembersInjector<MatchListSection> create(Provider<MatchApi> presenterProvider, Provider<PurchaseEventHandler> helperProvider) {
        return new MatchListInjector(presenterProvider, helperProvider);
    }
}
