package unnamed;

import com.evtedor.wordcup.ui.fragments.ChangePasswordFragment;

/**
 * Injects the font manager into helper and the user session into presenter of
 * ChangePasswordFragment.
 */
public final class ChangePasswordFragmentInjector implements dmx {

    private final dun<FontManager> fontManagerProvider;
    private final dun<UserSession> userSessionProvider;

    private ChangePasswordFragmentInjector(
            dun<FontManager> fontManagerProvider,
            dun<UserSession> userSessionProvider) {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void a(Object instance) {
        ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
        // Casting null does not throw, so null is rejected before injection.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
        fragment.presenter = userSessionProvider.a();
    }

    public static dmx<ChangePasswordFragment> create(
            dun<FontManager> fontManagerProvider,
            dun<UserSession> userSessionProvider) {
        return new ChangePasswordFragmentInjector(fontManagerProvider, userSessionProvider);
    }
}
