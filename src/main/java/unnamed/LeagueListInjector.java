/*
 * Sets the LeagueApi presenter on a LeagueListSection from a Provider and throws
 * NullPointerException for a null section. Instances are built through create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeagueListInjector implements MembersInjector<LeagueListSection> {
    private final Provider<LeagueApi> presenterProvider;

    private LeagueListInjector(Provider<LeagueApi> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LeagueListSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get again rather than reusing an earlier result.
            instance.presenter = (LeagueApi)this.presenterProvider.get();
        }
    }

    public static MembersInjector<LeagueListSection> create(Provider<LeagueApi> presenterProvider) {
        return new LeagueListInjector(presenterProvider);
    }
}
