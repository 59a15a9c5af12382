/*
 * Member injector for the change password fragment that sets its fontManager and presenter fields
 * from two providers, font manager first. Each provider is called once per injectMembers call.
 * Both providers are kept for the injector's life, and the injector is built only through create.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.ChangePasswordFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the font manager into fontManager and the user session into presenter of
 * ChangePasswordFragment.
 */
public final class ChangePasswordFragmentInjector implements MembersInjector {

    private final Provider<FontManager> fontManagerProvider;
    private final Provider<UserSession> userSessionProvider;

    private ChangePasswordFragmentInjector(
            Provider<FontManager> fontManagerProvider,
            Provider<UserSession> userSessionProvider) {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
        // Like the first assertion, this check is skipped unless assertions are enabled.
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
        // A null instance fails here, before any provider is asked for a value.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        fragment.presenter = userSessionProvider.get();
    }

    public static MembersInjector<ChangePasswordFragment> create(
            Provider<FontManager> fontManagerProvider,
            Provider<UserSession> userSessionProvider) {
        return new ChangePasswordFragmentInjector(fontManagerProvider, userSessionProvider);
    }
}
