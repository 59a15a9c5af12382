/*
 * Member injector that fills an activation fragment's fontManager and presenter fields from two
 * providers, calling each provider once per injectMembers call. Instances come only from the
 * static create method. Both providers are checked against null only by assertions, which run only
 * when assertions are enabled.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.ActivationFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the font manager into fontManager and the user session into presenter of ActivationFragment.
 */
public final class ActivationFragmentInjector implements MembersInjector
{
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<UserSession> userSessionProvider;

    private ActivationFragmentInjector(Provider<FontManager> fontManagerProvider,
                                       Provider<UserSession> userSessionProvider)
    {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void injectMembers(Object instance)
    {
        // The cast comes before the null check, but a null instance casts without error and then
        // reaches the explicit exception.
        ActivationFragment fragment = (ActivationFragment) instance;
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        fragment.presenter = userSessionProvider.get();
    }

    public static MembersInjector<ActivationFragment> create(Provider<FontManager> fontManagerProvider,
                                                 Provider<UserSession> userSessionProvider)
    {
        return new ActivationFragmentInjector(fontManagerProvider, userSessionProvider);
    }
}
