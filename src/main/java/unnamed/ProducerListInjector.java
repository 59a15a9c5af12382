/*
 * Sets the GeneralApi presenter on a ProducerListSection from a Provider, and a null section
 * throws NullPointerException. The constructor is private, so instances are created through
 * create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProducerListInjector implements MembersInjector<ProducerListSection> {
    private final Provider<GeneralApi> presenterProvider;

    private ProducerListInjector(Provider<GeneralApi> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ProducerListSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A fresh get call is made for each section injected.
            instance.presenter = (GeneralApi)this.presenterProvider.get();
        }
    }

    public static MembersInjector<ProducerListSection> create(Provider<GeneralApi> presenterProvider) {
        return new ProducerListInjector(presenterProvider);
    }
}
