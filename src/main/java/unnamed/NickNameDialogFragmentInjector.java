/*
 * Member injector for the nickname dialog. It assigns fontManager and presenter from a font
 * manager provider and a user session provider, with one get call each per injection. Only create
 * builds instances.
 */
package unnamed;

import com.evtedor.wordcup.ui.dialogs.NickNameDialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NickNameDialogFragmentInjector implements MembersInjector {

    private final Provider<FontManager> fontManagerProvider;
    private final Provider<UserSession> userSessionProvider;

    private NickNameDialogFragmentInjector(
            Provider<FontManager> fontManagerProvider,
            Provider<UserSession> userSessionProvider) {
        // These assertions are skipped unless the runtime enables assertions.
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // A null instance passes the cast and is rejected just after, before either provider is
        // used.
        NickNameDialogFragment fragment = (NickNameDialogFragment) instance;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        fragment.presenter = userSessionProvider.get();
    }

    public static MembersInjector<NickNameDialogFragment> create(
            Provider<FontManager> fontManagerProvider,
            Provider<UserSession> userSessionProvider) {
        return new NickNameDialogFragmentInjector(fontManagerProvider, userSessionProvider);
    }
}
