/*
 * Dagger members injector for LoginFragment: create stores three providers, and each injectMembers
 * call takes one value from every provider and assigns it to a fragment field.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.LoginFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills LoginFragment's fontManager, loginPresenter and loginDataSource, in that order, from the three
 * providers.
 */
public final class LoginFragment_MembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<PreferencesHolder> preferencesHolderProvider;

    @Override
    public final void injectMembers(Object obj) {
        LoginFragment fragment = (LoginFragment) obj;
        // A null target throws NullPointerException before any provider is used, so no field is
        // half set.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        // The UserSession value lands in loginPresenter and the PreferencesHolder value in
        // loginDataSource.
        fragment.loginPresenter = userSessionProvider.get();
        fragment.loginDataSource = preferencesHolderProvider.get();
    }

    /**
     * Asserts run only with assertions enabled; otherwise a null provider is accepted here and
     * fails only when get is called.
     */
    private LoginFragment_MembersInjector(Provider<FontManager> provider, Provider<UserSession> provider2, Provider<PreferencesHolder> provider3) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.userSessionProvider = provider2;
        assert provider3 != null;
        this.preferencesHolderProvider = provider3;
    }

    /**
     * Public factory, since the constructor is private; providers must come in the order
     * fontManager, loginPresenter, loginDataSource.
     */
    public static MembersInjector<LoginFragment> create(Provider<FontManager> provider, Provider<UserSession> provider2, Provider<PreferencesHolder> provider3) {
        return new LoginFragment_MembersInjector(provider, provider2, provider3);
    }
}
