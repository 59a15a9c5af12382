/*
 * Sets the NewsDetailPresenter on a NewsPageSection from a Provider, asking it again on each
 * injection. A null section throws NullPointerException. Instances are built through create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsPageInjector implements MembersInjector<NewsPageSection> {
    private final Provider<NewsDetailPresenter> presenterProvider;

    private NewsPageInjector(Provider<NewsDetailPresenter> presenterProvider) {
        // This assert guards the provider only when assertions are enabled at runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NewsPageSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter is the only member this injector sets.
            instance.presenter = (NewsDetailPresenter)this.presenterProvider.get();
        }
    }

    public static MembersInjector<NewsPageSection> create(Provider<NewsDetailPresenter> presenterProvider) {
        return new NewsPageInjector(presenterProvider);
    }
}
