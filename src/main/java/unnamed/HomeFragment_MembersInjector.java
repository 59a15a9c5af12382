package unnamed;

import com.evtedor.wordcup.ui.fragments.HomeFragment;

/**
 * Fills HomeFragment's helper, predictionApi and rankingBinder fields, one value per provider, in
 * that order.
 */
public final class HomeFragment_MembersInjector implements dmx {
    private final dun<FontManager> fontManagerProvider;
    private final dun<PredictionApi> predictionApiProvider;
    private final dun<HomeRankingBinder> rankingBinderProvider;

    @Override
    public final void a(Object obj) {
        HomeFragment fragment = (HomeFragment) obj;
        // A null target is rejected with a NullPointerException before any field is assigned.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
        fragment.predictionApi = predictionApiProvider.a();
        fragment.rankingBinder = rankingBinderProvider.a();
    }

    /**
     * Providers may not be null; this is checked by asserts, so only when assertions are enabled.
     */
    private HomeFragment_MembersInjector(dun<FontManager> provider, dun<PredictionApi> provider2, dun<HomeRankingBinder> provider3) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.predictionApiProvider = provider2;
        assert provider3 != null;
        this.rankingBinderProvider = provider3;
    }

    public static dmx<HomeFragment> create(dun<FontManager> provider, dun<PredictionApi> provider2, dun<HomeRankingBinder> provider3) {
        return new HomeFragment_MembersInjector(provider, provider2, provider3);
    }
}
