/*
 * Sets the AccountApi presenter on a PurchasedContentSection from a Provider, and a null section
 * throws NullPointerException. Instances come from create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedContentInjector implements MembersInjector<PurchasedContentSection> {
    private final Provider<AccountApi> presenterProvider;

    private PurchasedContentInjector(Provider<AccountApi> presenterProvider) {
        // The assert checks the provider only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PurchasedContentSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on every injection.
            instance.presenter = (AccountApi)this.presenterProvider.get();
        }
    }

    public static MembersInjector<PurchasedContentSection> create(Provider<AccountApi> presenterProvider) {
        return new PurchasedContentInjector(presenterProvider);
    }
}
