package unnamed;

import com.evtedor.wordcup.ui.fragments.MatchStatisticsFragment;

/**
 * Fills MatchStatisticsFragment's helper and tryAgainPresenter, the latter from the MatchCardViews
 * provider.
 */
public final class MatchStatisticsFragment_MembersInjector implements dmx {
    private final dun<FontManager> fontManagerProvider;
    private final dun<MatchCardViews> matchCardViewsProvider;

    @Override
    public final void a(Object obj) {
        MatchStatisticsFragment fragment = (MatchStatisticsFragment) obj;
        // A null target throws before any field is assigned.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
        fragment.tryAgainPresenter = matchCardViewsProvider.a();
    }

    /**
     * Null providers are caught only by asserts, so only when assertions are enabled.
     */
    private MatchStatisticsFragment_MembersInjector(dun<FontManager> provider, dun<MatchCardViews> provider2) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.matchCardViewsProvider = provider2;
    }

    public static dmx<MatchStatisticsFragment> create(dun<FontManager> provider, dun<MatchCardViews> provider2) {
        return new MatchStatisticsFragment_MembersInjector(provider, provider2);
    }
}
