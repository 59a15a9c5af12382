package unnamed;

import com.evtedor.wordcup.ui.fragments.ResetPasswordFragment;

/**
 * Fills ResetPasswordFragment's helper and accountManager, one value per provider.
 */
public final class ResetPasswordFragment_MembersInjector implements dmx {
    private final dun<FontManager> fontManagerProvider;
    private final dun<UserSession> userSessionProvider;

    @Override
    public final void a(Object obj) {
        ResetPasswordFragment fragment = (ResetPasswordFragment) obj;
        // A null target throws before any field is assigned.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
        fragment.accountManager = userSessionProvider.a();
    }

    /**
     * Null providers are caught only by asserts, so only when assertions are enabled.
     */
    private ResetPasswordFragment_MembersInjector(dun<FontManager> provider, dun<UserSession> provider2) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.userSessionProvider = provider2;
    }

    public static dmx<ResetPasswordFragment> create(dun<FontManager> provider, dun<UserSession> provider2) {
        return new ResetPasswordFragment_MembersInjector(provider, provider2);
    }
}
