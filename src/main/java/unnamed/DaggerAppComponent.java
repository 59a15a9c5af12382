/*
 * Builds the application's object graph from the two modules in ComponentBuilder and exposes each
 * object through a getter. The constructor runs initialize() once, which creates every provider in
 * dependency order. Each factory takes the providers it needs when it is created, so a provider
 * field must be assigned before any line that reads it. Every Provider field holds a DoubleCheck
 * wrapper, which makes its object a single, lazily created instance for this component. The
 * MembersInjector fields are handed to the factories of the classes they inject.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.evtedor.wordcup.core.WordcupApplication;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Built from the session, account API and analytics tracker providers; inject() applies it to
   * the application.
   */
  private MembersInjector<WordcupApplication> injectorProvider;

  private MembersInjector<OperatorManager> operatorManagerInjector;
  private MembersInjector<AppPreferences> appPreferencesInjector;
  private MembersInjector<SessionStore> sessionStoreInjector;
  private MembersInjector<DeviceIdentifier> deviceIdentifierInjector;
  private MembersInjector<FontManager> fontManagerInjector;
  private MembersInjector<UserSession> userSessionInjector;
  private Provider<Context> appContext;
  private Provider<Application> applicationProvider;
  private Provider<AppPreferences> prefs;
  /**
   * The single UserSession, shared by getUserSession() and by the comment dialog, authenticated
   * requester and content repository factories.
   */
  private Provider<UserSession> sessionHolderProvider;
  private Provider<DeviceIdentifier> deviceIdentifierProvider;
  private Provider<FontManager> fontManagerProvider;
  private Provider<SessionStore> sessionStoreProvider;
  private Provider<PurchaseEventHandler> purchaseEventHandlerProvider;
  private Provider<ContentApi> contentApiProvider;
  private Provider<BillingService> billingServiceProvider;
  private Provider<AccountApi> accountApiProvider;
  private Provider<LeagueApi> leagueApiProvider;

  private Provider<AuthenticatedRequester> authenticatedRequesterProvider;
  private Provider<PurchaseRepository> purchaseRepositoryProvider;
  private Provider<VideoDailyRepository> videoDailyRepositoryProvider;
  private Provider<ActivePackagesRepository> activePackagesRepositoryProvider;
  private Provider<ContentRepository> contentRepositoryProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<PreferencesHolder> preferencesHolderProvider;
  private Provider<CommentDialogLauncher> commentDialogLauncherProvider;
  private Provider<EventRowBuilder> eventRowBuilderProvider;
  private Provider<OperatorManager> operatorManagerProvider;

  private Provider<ContentSerieApi> contentSerieApiProvider;
  private Provider<CategoryApi> categoryApiProvider;
  private Provider<LayoutApi> layoutApiProvider;
  private Provider<MatchApi> matchApiProvider;
  private Provider<PredictionRepository> predictionRepositoryProvider;
  private Provider<GeneralApi> generalApiProvider;
  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;
  /**
   * Holds the ApiService. It is built before the UserSession injector, because that injector takes
   * it.
   */
  private Provider<ApiService> loginStateProvider;

  /**
   * The byte is ignored; it only gives this public constructor a signature that differs from the
   * private one.
   */
  public DaggerAppComponent(ComponentBuilder builder, byte b) {
    this(builder);
  }

  @SuppressWarnings("unchecked")
  private DaggerAppComponent(ComponentBuilder builder) {
    // This is checked only when assertions are enabled. Otherwise a null builder fails with
    // NullPointerException on the first module read in initialize().
    assert builder != null;
    initialize(builder);
  }

  public static ComponentBuilder builder() {
    // The returned builder is empty. appModule and sessionModule must both be set before it is
    // passed to the constructor, because initialize() hands them straight to the factories.
    return new ComponentBuilder((byte) 0);
  }

  /**
   * Assignment order follows dependency order. Moving a line above the field it reads passes null
   * into a factory. The NetworkModule factories reject null with an assert, or throw
   * NullPointerException later in get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ComponentBuilder builder) {
    // The context comes first because preferences, fonts, device identifier, analytics, billing,
    // event rows and several repositories all take it.
    this.appContext = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.appPreferencesInjector = AppPreferencesMembersInjector.create(appContext);
    this.prefs = DoubleCheck.provider(AppPreferencesFactory.create(appPreferencesInjector));
    this.sessionStoreInjector = SessionStoreMembersInjector.create(prefs);
    // The context, preferences and session store form a chain. The first get() on any API client
    // therefore creates the context, then the preferences, then the store, once each.
    this.sessionStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(sessionStoreInjector));

    // This is the first use of sessionModule. Every NetworkModule factory asserts its module is
    // non-null, so with assertions on, a null module fails here.
    this.loginStateProvider =
        DoubleCheck.provider(ProvideApiServiceFactory.create(builder.sessionModule, sessionStoreProvider));

    this.userSessionInjector = PresenterMembersInjector.create(sessionStoreProvider, loginStateProvider);

    this.accountApiProvider =
        DoubleCheck.provider(ProvideAccountApiFactory.create(builder.sessionModule, sessionStoreProvider));

    // The operator manager must exist before the UserSession provider, which takes it together
    // with the preferences and the session injector.
    this.operatorManagerInjector = OperatorManagerMembersInjector.create(accountApiProvider, prefs);
    this.operatorManagerProvider = DoubleCheck.provider(OperatorManagerProvider.create(operatorManagerInjector));
    this.sessionHolderProvider =
        DoubleCheck.provider(PresenterFactory.create(userSessionInjector, prefs, operatorManagerProvider));
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.appModule));

    this.analyticsTrackerProvider =
        DoubleCheck.provider(AnalyticsTrackerFactory.create(builder.appModule, appContext, applicationProvider));

    this.injectorProvider =
        ApplicationMembersInjector.create(sessionHolderProvider, accountApiProvider, analyticsTrackerProvider);

    this.fontManagerInjector = FontManager_MembersInjector.create(appContext);
    this.fontManagerProvider = DoubleCheck.provider(FontManager_Factory.create(fontManagerInjector));
    this.deviceIdentifierInjector = DeviceIdentifier_MembersInjector.create(appContext);
    this.deviceIdentifierProvider = DoubleCheck.provider(DeviceIdentifier_Factory.create(deviceIdentifierInjector));

    this.commentDialogLauncherProvider =
        DoubleCheck.provider(CommentDialogLauncherFactory.create(builder.appModule, sessionHolderProvider));

    this.contentApiProvider =
        DoubleCheck.provider(ProvideContentApiFactory.create(builder.sessionModule, sessionStoreProvider));

    this.authenticatedRequesterProvider =
        DoubleCheck.provider(
            AuthenticatedRequesterFactory.create(
                builder.appModule, sessionHolderProvider, contentApiProvider, appContext));

    this.purchaseRepositoryProvider =
        DoubleCheck.provider(ProvidePurchaseRepositoryFactory.create(builder.sessionModule, sessionStoreProvider));

    this.contentRepositoryProvider =
        DoubleCheck.provider(
            ContentRepositoryFactory.create(
                builder.appModule,
                sessionHolderProvider,
                purchaseRepositoryProvider,
                appContext));

    this.preferencesHolderProvider = DoubleCheck.provider(PreferencesHolderFactory.create(builder.appModule, prefs));

    // The EventRowViews provider comes straight from EventRowViewsFactory.factory() and is not
    // kept in a field or wrapped in DoubleCheck here.
    this.eventRowBuilderProvider =
        DoubleCheck.provider(
            ProvideEventRowBuilderFactory.create(
                builder.sessionModule, EventRowViewsFactory.factory(), appContext));

    this.categoryApiProvider =
        DoubleCheck.provider(ProvideCategoryApiFactory.create(builder.sessionModule, sessionStoreProvider));

    this.layoutApiProvider =
        DoubleCheck.provider(ProvideLayoutApiFactory.create(builder.sessionModule, sessionStoreProvider));

    this.contentSerieApiProvider =
        DoubleCheck.provider(ProvideContentSerieApiFactory.create(builder.sessionModule, sessionStoreProvider));

    this.generalApiProvider =
        DoubleCheck.provider(ProvideGeneralApiFactory.create(builder.sessionModule, sessionStoreProvider));

    this.activePackagesRepositoryProvider =
        DoubleCheck.provider(
            ProvideActivePackagesRepositoryFactory.create(builder.sessionModule, sessionStoreProvider));

    this.matchApiProvider =
        DoubleCheck.provider(ProvideMatchApiFactory.create(builder.sessionModule, sessionStoreProvider));

    this.purchaseEventHandlerProvider = DoubleCheck.provider(PurchaseEventHandlerFactory.create(builder.appModule));

    this.predictionRepositoryProvider =
        DoubleCheck.provider(ProvidePredictionRepositoryFactory.create(builder.sessionModule, sessionStoreProvider));

    this.newsDetailPresenterProvider =
        DoubleCheck.provider(ProvideNewsDetailPresenterFactory.create(builder.sessionModule, sessionStoreProvider));

    this.leagueApiProvider =
        DoubleCheck.provider(ProvideLeagueApiFactory.create(builder.sessionModule, sessionStoreProvider));

    // Unlike the API clients, billing is built from the application context rather than from the
    // session store.
    this.billingServiceProvider =
        DoubleCheck.provider(ProvideBillingServiceFactory.create(builder.sessionModule, appContext));

    this.videoDailyRepositoryProvider =
        DoubleCheck.provider(ProvideVideoDailyRepositoryFactory.create(builder.sessionModule, sessionStoreProvider));
  }

  @Override
  public final void inject(WordcupApplication application) {
    // Delegates to the injector built in initialize(), so the application receives objects from
    // this component's single-instance providers.
    injectorProvider.injectMembers(application);
  }

  @Override
  public final Context getContext() {
    // Every getter returns the object held by a DoubleCheck provider, so repeated calls give the
    // same instance. For example, the first getAccountApi() builds the session store, preferences
    // and context, and later calls reuse all of them.
    return appContext.get();
  }

  @Override
  public final FontManager getFontManager() {
    return fontManagerProvider.get();
  }

  @Override
  public final DeviceIdentifier getDeviceIdentifier() {
    return deviceIdentifierProvider.get();
  }

  @Override
  public final AppPreferences getAppPreferences() {
    return prefs.get();
  }

  @Override
  public final UserSession getUserSession() {
    // This is the same UserSession instance that the dialog launcher, authenticated requester and
    // content repository receive.
    return sessionHolderProvider.get();
  }

  @Override
  public final CommentDialogLauncher getCommentDialogLauncher() {
    return commentDialogLauncherProvider.get();
  }

  @Override
  public final AuthenticatedRequester getAuthenticatedRequester() {
    return authenticatedRequesterProvider.get();
  }

  @Override
  public final ContentRepository getContentRepository() {
    return contentRepositoryProvider.get();
  }

  @Override
  public final AnalyticsTracker getAnalyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public final PreferencesHolder getPreferencesHolder() {
    return preferencesHolderProvider.get();
  }

  @Override
  public final EventRowBuilder getEventRowBuilder() {
    return eventRowBuilderProvider.get();
  }

  @Override
  public final AccountApi getAccountApi() {
    return accountApiProvider.get();
  }

  @Override
  public final CategoryApi getCategoryApi() {
    return categoryApiProvider.get();
  }

  @Override
  public final LayoutApi getLayoutApi() {
    return layoutApiProvider.get();
  }

  @Override
  public final ContentSerieApi getContentSerieApi() {
    return contentSerieApiProvider.get();
  }

  @Override
  public final GeneralApi getGeneralApi() {
    return generalApiProvider.get();
  }

  @Override
  public final ActivePackagesRepository getActivePackagesRepository() {
    return activePackagesRepositoryProvider.get();
  }

  @Override
  public final MatchApi getMatchApi() {
    return matchApiProvider.get();
  }

  @Override
  public final PurchaseEventHandler getPurchaseEventHandler() {
    return purchaseEventHandlerProvider.get();
  }

  @Override
  public final PredictionRepository getPredictionRepository() {
    return predictionRepositoryProvider.get();
  }

  @Override
  public final NewsDetailPresenter getNewsDetailPresenter() {
    return newsDetailPresenterProvider.get();
  }

  @Override
  public final ApiService getApiService() {
    // Returns the FavoriteSelectionApiClient built by ProvideApiServiceFactory.
    return loginStateProvider.get();
  }

  @Override
  public final LeagueApi getLeagueApi() {
    return leagueApiProvider.get();
  }

  @Override
  public final BillingService getBillingService() {
    return billingServiceProvider.get();
  }

  @Override
  public final VideoDailyRepository getVideoDailyRepository() {
    return videoDailyRepositoryProvider.get();
  }
}
