/*
 * Sets both members of a LeagueTableSection, its LeagueApi presenter and a PurchaseEventHandler,
 * from Providers. A null section is rejected with NullPointerException. The constructor is
 * private, so create is the only way to build one.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeagueTableInjector implements MembersInjector<LeagueTableSection> {
    private final Provider<LeagueApi> presenterProvider;
    private final Provider<PurchaseEventHandler> helperProvider;

    private LeagueTableInjector(Provider<LeagueApi> presenterProvider, Provider<PurchaseEventHandler> helperProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        // Like the check above, this assert is active only when assertions are enabled at runtime.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(LeagueTableSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = (LeagueApi)this.presenterProvider.get();
            // Each member gets its own get call, presenter first and then the handler.
            instance.helper = (PurchaseEventHandler)this.helperProvider.get();
        }
    }

    public static MembersInjector<LeagueTableSection> create(Provider<LeagueApi> presenterProvider, Provider<PurchaseEventHandler> helperProvider) {
        return new LeagueTableInjector(presenterProvider, helperProvider);
    }
}
