/*
 * Declares what the application-wide graph hands out: one getter per shared object, from the
 * Context and preference stores to the API clients, repositories and billing service, plus a
 * method that fills the members of the WordcupApplication.
 */
package unnamed;

import android.content.Context;

import com.evtedor.wordcup.core.WordcupApplication;

public interface AppComponent {
    Context getContext();

    /**
     * Takes an existing application object and sets its injectable members, while every other
     * method here returns an object instead of filling one.
     */
    void inject(WordcupApplication _wordcupApplication);

    FontManager getFontManager();

    DeviceIdentifier getDeviceIdentifier();

    AppPreferences getAppPreferences();

    UserSession getUserSession();

    CommentDialogLauncher getCommentDialogLauncher();

    AuthenticatedRequester getAuthenticatedRequester();

    ContentRepository getContentRepository();

    AnalyticsTracker getAnalyticsTracker();

    PreferencesHolder getPreferencesHolder();

    EventRowBuilder getEventRowBuilder();

    AccountApi getAccountApi();

    CategoryApi getCategoryApi();

    LayoutApi getLayoutApi();

    ContentSerieApi getContentSerieApi();

    GeneralApi getGeneralApi();

    ActivePackagesRepository getActivePackagesRepository();

    MatchApi getMatchApi();

    PurchaseEventHandler getPurchaseEventHandler();

    PredictionRepository getPredictionRepository();

    NewsDetailPresenter getNewsDetailPresenter();

    ApiService getApiService();

    LeagueApi getLeagueApi();

    BillingService getBillingService();

    VideoDailyRepository getVideoDailyRepository();
}
