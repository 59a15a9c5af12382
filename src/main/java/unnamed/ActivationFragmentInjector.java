package unnamed;

import com.evtedor.wordcup.ui.fragments.ActivationFragment;

/**
 * Injects the font manager into helper and the user session into presenter of ActivationFragment.
 */
public final class ActivationFragmentInjector implements dmx
{
    private final dun<FontManager> fontManagerProvider;
    private final dun<UserSession> userSessionProvider;

    private ActivationFragmentInjector(dun<FontManager> fontManagerProvider,
                                       dun<UserSession> userSessionProvider)
    {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void a(Object instance)
    {
        ActivationFragment fragment = (ActivationFragment) instance;
        // Casting null does not throw, so null is checked here explicitly.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
        // A new call to each provider happens on every injection.
        fragment.presenter = userSessionProvider.a();
    }

    public static dmx<ActivationFragment> create(dun<FontManager> fontManagerProvider,
                                                 dun<UserSession> userSessionProvider)
    {
        return new ActivationFragmentInjector(fontManagerProvider, userSessionProvider);
    }
}
