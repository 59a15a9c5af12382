package unnamed;

import com.evtedor.wordcup.ui.fragments.ProfileFragment;

/**
 * Fills ProfileFragment's helper and profileSettings, the latter from the UserSession provider.
 */
public final class ProfileFragment_MembersInjector implements dmx {
    private final dun<FontManager> fontManagerProvider;
    private final dun<UserSession> userSessionProvider;

    @Override
    public final void a(Object obj) {
        ProfileFragment fragment = (ProfileFragment) obj;
        // A null target throws before any field is assigned.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
        fragment.profileSettings = userSessionProvider.a();
    }

    /**
     * Null providers are caught only by asserts, so only when assertions are enabled.
     */
    private ProfileFragment_MembersInjector(dun<FontManager> provider, dun<UserSession> provider2) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.userSessionProvider = provider2;
    }

    public static dmx<ProfileFragment> create(dun<FontManager> provider, dun<UserSession> provider2) {
        return new ProfileFragment_MembersInjector(provider, provider2);
    }
}
