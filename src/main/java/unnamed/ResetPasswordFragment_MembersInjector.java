/*
 * Dagger members injector for ResetPasswordFragment: create stores two providers, and each
 * injectMembers call assigns one value from each to the fragment.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.ResetPasswordFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ResetPasswordFragment's fontManager and accountManager, one value per provider.
 */
public final class ResetPasswordFragment_MembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<UserSession> userSessionProvider;

    @Override
    public final void injectMembers(Object obj) {
        ResetPasswordFragment fragment = (ResetPasswordFragment) obj;
        // A null target throws NullPointerException before either field is assigned.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        // The accountManager field receives the UserSession value.
        fragment.accountManager = userSessionProvider.get();
    }

    /**
     * Asserts run only with assertions enabled; otherwise a null provider is stored and fails only
     * when get is called.
     */
    private ResetPasswordFragment_MembersInjector(Provider<FontManager> provider, Provider<UserSession> provider2) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.userSessionProvider = provider2;
    }

    /**
     * Public factory, since the constructor is private; the FontManager provider comes first and
     * the UserSession provider second.
     */
    public static MembersInjector<ResetPasswordFragment> create(Provider<FontManager> provider, Provider<UserSession> provider2) {
        return new ResetPasswordFragment_MembersInjector(provider, provider2);
    }
}
