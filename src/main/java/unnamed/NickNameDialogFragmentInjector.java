package unnamed;

import com.evtedor.wordcup.ui.dialogs.NickNameDialogFragment;

/**
 * Injects the font manager and user session into a NickNameDialogFragment.
 */
public final class NickNameDialogFragmentInjector implements dmx {

    private final dun<FontManager> fontManagerProvider;
    private final dun<UserSession> userSessionProvider;

    private NickNameDialogFragmentInjector(
            dun<FontManager> fontManagerProvider,
            dun<UserSession> userSessionProvider) {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void a(Object instance) {
        NickNameDialogFragment fragment = (NickNameDialogFragment) instance;
        // The cast allows null, so null is rejected before any field is written.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.a();
        fragment.userSession = userSessionProvider.a();
    }

    public static dmx<NickNameDialogFragment> create(
            dun<FontManager> fontManagerProvider,
            dun<UserSession> userSessionProvider) {
        return new NickNameDialogFragmentInjector(fontManagerProvider, userSessionProvider);
    }
}
