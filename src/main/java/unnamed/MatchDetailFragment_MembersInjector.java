package unnamed;

import com.evtedor.wordcup.ui.fragments.MatchDetailFragment;

/**
 * Fills five MatchDetailFragment fields: helper, matchDataService, cardsAdapter, matchBinder,
 * eventsPresenter.
 */
public final class MatchDetailFragment_MembersInjector implements dmx {
    private final dun<FontManager> fontManagerProvider;
    private final dun<MatchApi> matchApiProvider;
    private final dun<EventRowBuilder> eventRowBuilderProvider;
    private final dun<MatchCardViews> matchCardViewsProvider;
    private final dun<PredictionDialogController> predictionDialogProvider;

    @Override
    public final void a(Object obj) {
        MatchDetailFragment fragment = (MatchDetailFragment) obj;
        // A null target throws before any field is assigned.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
        fragment.matchDataService = matchApiProvider.a();
        fragment.cardsAdapter = eventRowBuilderProvider.a();
        fragment.matchBinder = matchCardViewsProvider.a();
        // eventsPresenter must be set here; MatchDetailClickListener calls showPredictionDialog on
        // it.
        fragment.eventsPresenter = predictionDialogProvider.a();
    }

    /**
     * Null providers are caught only by asserts, so only when assertions are enabled.
     */
    private MatchDetailFragment_MembersInjector(dun<FontManager> provider, dun<MatchApi> provider2, dun<EventRowBuilder> provider3, dun<MatchCardViews> provider4, dun<PredictionDialogController> provider5) {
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

    public static dmx<MatchDetailFragment> create(dun<FontManager> provider, dun<MatchApi> provider2, dun<EventRowBuilder> provider3, dun<MatchCardViews> provider4, dun<PredictionDialogController> provider5) {
        return new MatchDetailFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }
}
