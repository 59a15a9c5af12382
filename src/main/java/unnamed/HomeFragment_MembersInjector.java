/*
 * Dagger members injector for HomeFragment: create stores three providers, and each injectMembers
 * call asks every provider for a value and assigns it to the matching fragment field.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.HomeFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills HomeFragment's fontManager, predictionService and rankingViews fields, one value per provider, in
 * that order.
 */
public final class HomeFragment_MembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<PredictionRepository> predictionApiProvider;
    private final Provider<ScoreRowHolder> rankingBinderProvider;

    @Override
    public final void injectMembers(Object obj) {
        HomeFragment fragment = (HomeFragment) obj;
        // A null target throws NullPointerException before any provider is asked, so no field is
        // left half filled.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        // The PredictionRepository value goes to predictionService and the ScoreRowHolder value to
        // rankingViews.
        fragment.predictionService = predictionApiProvider.get();
        fragment.rankingViews = rankingBinderProvider.get();
    }

    /**
     * The asserts run only when the JVM has assertions enabled; with them disabled a null provider
     * is stored here and fails only at injection.
     */
    private HomeFragment_MembersInjector(Provider<FontManager> provider, Provider<PredictionRepository> provider2, Provider<ScoreRowHolder> provider3) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.predictionApiProvider = provider2;
        assert provider3 != null;
        this.rankingBinderProvider = provider3;
    }

    /**
     * Public entry point, since the constructor is private; arguments follow the field order
     * fontManager, predictionService, rankingViews.
     */
    public static MembersInjector<HomeFragment> create(Provider<FontManager> provider, Provider<PredictionRepository> provider2, Provider<ScoreRowHolder> provider3) {
        return new HomeFragment_MembersInjector(provider, provider2, provider3);
    }
}
