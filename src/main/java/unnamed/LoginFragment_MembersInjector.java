package unnamed;

import com.evtedor.wordcup.ui.fragments.LoginFragment;

/**
 * Fills LoginFragment's helper, loginPresenter and loginDataSource, in that order, from the three
 * providers.
 */
public final class LoginFragment_MembersInjector implements dmx {
    private final dun<FontManager> fontManagerProvider;
    private final dun<UserSession> userSessionProvider;
    private final dun<PreferencesHolder> preferencesHolderProvider;

    @Override
    public final void a(Object obj) {
        LoginFragment fragment = (LoginFragment) obj;
        // A null target throws before any field is assigned.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
        fragment.loginPresenter = userSessionProvider.a();
        fragment.loginDataSource = preferencesHolderProvider.a();
    }

    /**
     * Null providers are caught only by asserts, so only when assertions are enabled.
     */
    private LoginFragment_MembersInjector(dun<FontManager> provider, dun<UserSession> provider2, dun<PreferencesHolder> provider3) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.userSessionProvider = provider2;
        assert provider3 != null;
        this.preferencesHolderProvider = provider3;
    }

    public static dmx<LoginFragment> create(dun<FontManager> provider, dun<UserSession> provider2, dun<PreferencesHolder> provider3) {
        return new LoginFragment_MembersInjector(provider, provider2, provider3);
    }
}
