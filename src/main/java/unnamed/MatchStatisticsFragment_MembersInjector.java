/*
 * Dagger members injector for MatchStatisticsFragment: create stores two providers, and each
 * injectMembers call takes one value from each and assigns it to the fragment.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.MatchStatisticsFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MatchStatisticsFragment's fontManager and tryAgainPresenter, the latter from the MatchCardViews
 * provider.
 */
public final class MatchStatisticsFragment_MembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<MatchCardViews> matchCardViewsProvider;

    @Override
    public final void injectMembers(Object obj) {
        MatchStatisticsFragment fragment = (MatchStatisticsFragment) obj;
        // A null target throws NullPointerException before either provider is asked for a value.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        // The field named tryAgainPresenter receives the MatchCardViews value.
        fragment.tryAgainPresenter = matchCardViewsProvider.get();
    }

    /**
     * Asserts run only with assertions enabled; otherwise a null provider is stored and fails at
     * injection time.
     */
    private MatchStatisticsFragment_MembersInjector(Provider<FontManager> provider, Provider<MatchCardViews> provider2) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.matchCardViewsProvider = provider2;
    }

    /**
     * Public factory, since the constructor is private; the FontManager provider comes first, then
     * the MatchCardViews provider.
     */
    public static MembersInjector<MatchStatisticsFragment> create(Provider<FontManager> provider, Provider<MatchCardViews> provider2) {
        return new MatchStatisticsFragment_MembersInjector(provider, provider2);
    }
}
