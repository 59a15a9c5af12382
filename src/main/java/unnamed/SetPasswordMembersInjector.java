/*
 * Dagger members injector that fills a SetPasswordFragment's font manager and user session from
 * two providers. Instances come only from create; each injection calls both providers, so whether
 * fragments share these objects depends on the providers.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.SetPasswordFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetPasswordMembersInjector implements MembersInjector<SetPasswordFragment>
{
    @Override
    public final void injectMembers(SetPasswordFragment instance)
    {
        // A null fragment fails at once with a message instead of a bare dereference.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.fontManager = fontManagerProvider.get();
        instance.accountManager = userSessionProvider.get();
    }
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<UserSession> userSessionProvider;

    private SetPasswordMembersInjector(Provider<FontManager> fontManager, Provider<UserSession> userSession)
    {
        // These asserts run only with assertions enabled; otherwise a null provider fails later,
        // at injection.
        assert fontManager != null;
        fontManagerProvider = fontManager;
        assert userSession != null;
        userSessionProvider = userSession;
    }

    public static MembersInjector<SetPasswordFragment> create(Provider<FontManager> fontManager, Provider<UserSession> userSession)
    { return new SetPasswordMembersInjector(fontManager, userSession); }

}
