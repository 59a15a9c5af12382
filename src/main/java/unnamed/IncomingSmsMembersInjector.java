/*
 * Dagger members injector that sets IncomingSms.appPreferences from the held provider; instances
 * come only from create.
 */
package unnamed;

import com.evtedor.wordcup.smsreceiver.IncomingSms;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IncomingSmsMembersInjector implements MembersInjector {
    private final Provider<AppPreferences> preferences;

    @Override
    public final void injectMembers(Object o) {
        IncomingSms incomingSms = (IncomingSms) o;
        // Rejects null with an explicit NullPointerException before touching fields, since the
        // cast above lets null through.
        if (incomingSms == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        incomingSms.appPreferences = this.preferences.get();
    }

    private IncomingSmsMembersInjector(Provider<AppPreferences> provider) {
        // Checked only when assertions are enabled.
        assert provider != null;
        this.preferences = provider;
    }

    public static MembersInjector<IncomingSms> create(Provider<AppPreferences> provider) {
        return new IncomingSmsMembersInjector(provider);
    }
}
