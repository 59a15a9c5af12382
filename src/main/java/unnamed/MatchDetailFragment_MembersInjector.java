/*
 * Dagger members injector for MatchDetailFragment: create stores five providers, and each
 * injectMembers call asks every one in turn for a value and assigns the results to the fragment's
 * fields.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.MatchDetailFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills five MatchDetailFragment fields: fontManager, matchDataService, eventRowBuilder, matchBinder,
 * predictionDialogController.
 */
public final class MatchDetailFragment_MembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<MatchApi> matchApiProvider;
    private final Provider<EventRowBuilder> eventRowBuilderProvider;
    private final Provider<MatchCardViews> matchCardViewsProvider;
    private final Provider<PredictionDialogController> predictionDialogProvider;

    @Override
    public final void injectMembers(Object obj) {
        MatchDetailFragment fragment = (MatchDetailFragment) obj;
        // A null target throws NullPointerException before any provider is asked, so no field is
        // left half filled.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        // The MatchApi value goes to matchDataService.
        fragment.matchDataService = matchApiProvider.get();
        fragment.eventRowBuilder = eventRowBuilderProvider.get();
        // The MatchCardViews value goes to matchBinder.
        fragment.matchBinder = matchCardViewsProvider.get();
        // predictionDialogController must be set here; MatchDetailClickListener calls
        // showPredictionDialog on it.
        fragment.predictionDialogController = predictionDialogProvider.get();
    }

    /**
     * Each assert runs only when the JVM has assertions enabled; with them off, a null provider is
     * stored without complaint and fails only on its first get during injection.
     */
    private MatchDetailFragment_MembersInjector(Provider<FontManager> provider, Provider<MatchApi> provider2, Provider<EventRowBuilder> provider3, Provider<MatchCardViews> provider4, Provider<PredictionDialogController> provider5) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.matchApiProvider = provider2;
        assert provider3 != null;
        this.eventRowBuilderProvider = provider3;
        assert provider4 != null;
        this.matchCardViewsProvider = provider4;
        assert provider5 != null;
        this.predictionDialogProvider = provider5;
    }

    /**
     * Public entry point, since the constructor is private. Arguments follow the order
     * fontManager, matchDataService, eventRowBuilder, matchBinder, predictionDialogController, and
     * each parameter is typed, so passing providers of different types in the wrong order does not
     * compile.
     */
    public static MembersInjector<MatchDetailFragment> create(Provider<FontManager> provider, Provider<MatchApi> provider2, Provider<EventRowBuilder> provider3, Provider<MatchCardViews> provider4, Provider<PredictionDialogController> provider5) {
        return new MatchDetailFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }
}
