/*
 * Fills the presenter of a HomeContentSeriesSection from a Provider, and that is the only member
 * it sets. The constructor is private, so instances are built through the static create factory.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeContentSeriesInjector implements MembersInjector<HomeContentSeriesSection> {
    private final Provider<ContentSerieApi> presenterProvider;

    private HomeContentSeriesInjector(Provider<ContentSerieApi> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(HomeContentSeriesSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection makes a new get call, so what a section receives depends on how the
        // provider is scoped.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<HomeContentSeriesSection> create(Provider<ContentSerieApi> presenterProvider) {
        return new HomeContentSeriesInjector(presenterProvider);
    }
}
