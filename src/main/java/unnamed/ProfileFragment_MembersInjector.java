/*
 * Dagger members injector for ProfileFragment: create stores two providers, and each injectMembers
 * call assigns one value from each to the fragment.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.ProfileFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ProfileFragment's fontManager and userSession, the latter from the UserSession provider.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<UserSession> userSessionProvider;

    @Override
    public final void injectMembers(Object obj) {
        ProfileFragment fragment = (ProfileFragment) obj;
        if (fragment == null) {
            // A null target throws NullPointerException before any provider is asked.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        fragment.userSession = userSessionProvider.get();
    }

    /**
     * The asserts run only with assertions enabled; otherwise a null provider is stored and fails
     * when get is called.
     */
    private ProfileFragment_MembersInjector(Provider<FontManager> provider, Provider<UserSession> provider2) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.userSessionProvider = provider2;
    }

    /**
     * Public factory, since the constructor is private; the FontManager provider comes first, then
     * the UserSession provider.
     */
    public static MembersInjector<ProfileFragment> create(Provider<FontManager> provider, Provider<UserSession> provider2) {
        return new ProfileFragment_MembersInjector(provider, provider2);
    }
}
