/*
 * Sets both members that HomeSection needs, its LayoutApi presenter and its Context, from
 * Providers. The constructor is private, so instances are built through create.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeSectionInjector implements MembersInjector<HomeSection> {

    private final Provider<LayoutApi> presenterProvider;
    private final Provider<Context> contextProvider;

    private HomeSectionInjector(Provider<LayoutApi> presenterProvider, Provider<Context> contextProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails when get is called at injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(HomeSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = (LayoutApi) this.presenterProvider.get();
            // The context must be set here because HomeSection reads it in its constructor right
            // after injecting.
            instance.context = (Context) this.contextProvider.get();
        }
    }

    public static MembersInjector<HomeSection> create(Provider<LayoutApi> presenterProvider, Provider<Context> contextProvider) {
        return new HomeSectionInjector(presenterProvider, contextProvider);
    }
}
