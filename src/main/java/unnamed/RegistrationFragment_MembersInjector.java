/*
 * Dagger members injector for RegistrationFragment: create stores three providers, and each
 * injectMembers call takes a value from every provider and assigns it to the fragment.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.RegistrationFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills RegistrationFragment's fontManager, accountManager and verificationHelper, in that order, from
 * the three providers.
 */
public final class RegistrationFragment_MembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<PreferencesHolder> preferencesHolderProvider;

    @Override
    public final void injectMembers(Object obj) {
        RegistrationFragment fragment = (RegistrationFragment) obj;
        if (fragment == null) {
            // A null target throws NullPointerException before any provider is used, so no field
            // is half set.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        // The UserSession value goes to accountManager.
        fragment.accountManager = userSessionProvider.get();
        // The PreferencesHolder value goes to verificationHelper.
        fragment.verificationHelper = preferencesHolderProvider.get();
    }

    /**
     * Asserts run only when the JVM has assertions enabled; with them off, a null provider is
     * stored and fails only at injection.
     */
    private RegistrationFragment_MembersInjector(Provider<FontManager> provider, Provider<UserSession> provider2, Provider<PreferencesHolder> provider3) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.userSessionProvider = provider2;
        assert provider3 != null;
        this.preferencesHolderProvider = provider3;
    }

    /**
     * Public factory, since the constructor is private; arguments follow fontManager,
     * accountManager, verificationHelper.
     */
    public static MembersInjector<RegistrationFragment> create(Provider<FontManager> provider, Provider<UserSession> provider2, Provider<PreferencesHolder> provider3) {
        return new RegistrationFragment_MembersInjector(provider, provider2, provider3);
    }
}
