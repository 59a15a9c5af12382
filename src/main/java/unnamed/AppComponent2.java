/*
 * Injects dependencies into the app's views, activities, fragments, dialogs, pages and sections,
 * with one inject overload per target type. Construction runs initialize, which wraps the holder's
 * parent component in provider objects, each calling one parent getter and rejecting a null
 * result. Those providers are then passed to members injectors that are kept in fields. A few
 * dependencies are built here instead: the prediction dialog controller comes from two other
 * providers, and the match card and score row factories come from static calls. Each inject call
 * only forwards the instance to the injector stored for its type.
 */
package unnamed;

import android.content.Context;

import com.evtedor.wordcup.smsreceiver.IncomingSms;
import com.evtedor.wordcup.ui.activity.BaseContentActivity;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.dialogs.BaseDialogFragment;
import com.evtedor.wordcup.ui.dialogs.CommentDialogFragment;
import com.evtedor.wordcup.ui.dialogs.NickNameDialogFragment;
import com.evtedor.wordcup.ui.fragments.ActivationFragment;
import com.evtedor.wordcup.ui.fragments.BaseFragment;
import com.evtedor.wordcup.ui.fragments.ChangePasswordFragment;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;
import com.evtedor.wordcup.ui.fragments.FavoriteCompetitionSelectionFragment;
import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;
import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;
import com.evtedor.wordcup.ui.fragments.ForgotPasswordFragment;
import com.evtedor.wordcup.ui.fragments.HomeFragment;
import com.evtedor.wordcup.ui.fragments.LoginFragment;
import com.evtedor.wordcup.ui.fragments.MatchDetailFragment;
import com.evtedor.wordcup.ui.fragments.MatchStatisticsFragment;
import com.evtedor.wordcup.ui.fragments.NewsDetailFragment;
import com.evtedor.wordcup.ui.fragments.ProfileFragment;
import com.evtedor.wordcup.ui.fragments.RegistrationFragment;
import com.evtedor.wordcup.ui.fragments.ResetPasswordFragment;
import com.evtedor.wordcup.ui.fragments.SetPasswordFragment;
import com.evtedor.wordcup.ui.recycler.fragment.BaseContentRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.BasePackagesRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.BookmarkRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.DailyMatchRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.MatchListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.NewsRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentSeriesRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.SearchRecyclerListFragment;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;
import com.evtedor.wordcup.views.TeleCupCheckBox;
import com.evtedor.wordcup.views.TeleCupDialogEditText;
import com.evtedor.wordcup.views.TeleCupEditText;
import com.evtedor.wordcup.views.TeleCupRadioButton;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Adding a target type takes three matching pieces here: a field, its creation in initialize after
 * every provider it needs, and an inject overload that uses it.
 */
public final class AppComponent2 implements ViewInjector {
  /**
   * Supplies the FontManager from the parent component. It is passed first to each injector for
   * the imported view, activity, fragment and dialog classes, so it has to exist before any of
   * them is created.
   */
  private Provider<FontManager> settingsInjector;
  private MembersInjector<TeleCupButton> buttonInjector;
  private MembersInjector<TeleCupCheckBox> checkBoxInjector;
  private MembersInjector<TeleCupRadioButton> radioButtonInjector;
  private MembersInjector<PersianTextView> textViewInjector;
  private MembersInjector<TeleCupEditText> editTextInjector;
  /**
   * Shared by the account fragments, the nickname dialog, MainActivity, the packages list fragment
   * and the locally built prediction dialog controller.
   */
  private Provider<UserSession> userSessionProvider;
  private Provider<PreferencesHolder> preferencesHolderProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<DeviceIdentifier> deviceIdentifierProvider;
  /**
   * Used by MainActivity, the producer list section and the search result page.
   */
  private Provider<GeneralApi> generalApiProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<BillingService> billingServiceProvider;
  /**
   * This ContentRepository provider is shared by MainActivity, the content fragment, and the
   * packages, bookmark, base content, search and purchased list fragment injectors.
   */
  private Provider<ContentRepository> contentRepositoryAltProvider;
  private MembersInjector<MainActivity> mainActivityInjector;
  private MembersInjector<BaseFragment> baseFragmentInjector;
  private MembersInjector<ForgotCodeActivationFragment> forgotCodeActivationInjector;
  private MembersInjector<BasePackagesRecyclerListFragment> basePackagesListInjector;
  private MembersInjector<ResetPasswordFragment> resetPasswordInjector;
  private MembersInjector<ForgotPasswordFragment> forgotPasswordInjector;
  private MembersInjector<ProfileFragment> profileInjector;
  private MembersInjector<ChangePasswordFragment> changePasswordInjector;
  private MembersInjector<RegistrationFragment> registrationInjector;
  private MembersInjector<ActivationFragment> activationInjector;
  /**
   * Supplies MatchApi to the daily match list base fragment, match detail, match list fragment,
   * match list section and daily match page.
   */
  private Provider<MatchApi> dailyMatchRepositoryProvider;
  private MembersInjector<DailyMatchListBaseFragment> dailyMatchListBaseFragmentInjector;
  private MembersInjector<LoginFragment> loginInjector;
  private MembersInjector<SetPasswordFragment> setPasswordInjector;
  private MembersInjector<MatchStatisticsFragment> matchStatisticsInjector;
  /**
   * Supplies ContentSerieApi to the content fragment, the comment dialog and the content series
   * page and section injectors.
   */
  private Provider<ContentSerieApi> contentRepositoryProvider;
  private Provider<CommentDialogLauncher> commentDialogLauncherProvider;
  private Provider<AuthenticatedRequester> authenticatedRequesterProvider;
  private MembersInjector<ContentFragment> contentFragmentInjector;
  private Provider<LayoutApi> layoutApiProvider;
  /**
   * Used only by the home section and purchased items page injectors.
   */
  private Provider<Context> contextProvider;
  private MembersInjector<HomeSection> homeSectionInjector;
  private MembersInjector<BaseContentActivity> baseContentActivityInjector;
  private MembersInjector<NewsRecyclerListFragment> newsFragmentInjector;
  private Provider<CategoryApi> categoryRepositoryProvider;
  private MembersInjector<CategoryPage> categoryPageInjector;
  private MembersInjector<HomeContentSeriesSection> homeContentSeriesInjector;
  private MembersInjector<ProducerListSection> producerListInjector;
  private MembersInjector<CategoryContentPage> categoryContentPageInjector;
  private MembersInjector<ContentSeriePartsPage> contentSeriePartsPageInjector;
  /**
   * Supplies PredictionRepository to the prediction section, the home fragment and the prediction
   * dialog controller factory.
   */
  private Provider<PredictionRepository> userApiProvider;
  private MembersInjector<MyPredictionSection> myPredictionInjector;
  private MembersInjector<BaseDialogFragment> baseDialogInjector;
  private MembersInjector<CommentDialogFragment> commentDialogInjector;
  /**
   * Backs the league table, league list and top scorer injectors.
   */
  private Provider<LeagueApi> leagueApiProvider;
  /**
   * Shared by the league table, match list section and daily match list fragment injectors.
   */
  private Provider<PurchaseEventHandler> purchaseEventHandlerProvider;
  private MembersInjector<LeagueTableSection> leagueTableInjector;
  private Provider<EventRowBuilder> eventRowBuilderProvider;
  /**
   * The parent does not supply this one. It is assembled in initialize from the prediction
   * repository and user session providers.
   */
  private Provider<PredictionDialogController> predictionDialogControllerProvider;
  private MembersInjector<MatchDetailFragment> matchDetailInjector;
  private MembersInjector<HomeFragment> homeFragmentInjector;
  private MembersInjector<NickNameDialogFragment> nickNameDialogInjector;
  private Provider<ActivePackagesRepository> activePackagesRepositoryProvider;
  private MembersInjector<ActivePackagesPage> activePackagesPageInjector;
  private MembersInjector<MatchListFragment> matchListInjector;
  private MembersInjector<PurchasedPackagesPage> purchasedPackagesPageInjector;
  private MembersInjector<RelatedContentSeriesPage> relatedContentSeriesPageInjector;
  private MembersInjector<MatchListSection> matchListSectionInjector;
  private MembersInjector<ContentSerieCommentsPage> contentSerieCommentsPageInjector;
  private MembersInjector<TeleCupDialogEditText> dialogEditTextInjector;
  private MembersInjector<SearchResultPage> searchResultPageInjector;
  /**
   * Supplies AccountApi to the bookmark page and the purchased items, contents and content section
   * injectors.
   */
  private Provider<AccountApi> bookmarkRepositoryProvider;
  private MembersInjector<BookmarkPage> bookmarkPageInjector;
  private MembersInjector<BookmarkRecyclerListFragment> bookmarkListInjector;
  private MembersInjector<BaseContentRecyclerListFragment> baseContentListInjector;
  private MembersInjector<SearchRecyclerListFragment> searchListInjector;
  private MembersInjector<PurchasedItemsPage> purchasedItemsPageInjector;
  private MembersInjector<PurchasedContentsPage> purchasedContentsPageInjector;
  private MembersInjector<PurchasedContentSection> purchasedContentInjector;
  private MembersInjector<PurchasedContentSeriesRecyclerListFragment> purchasedSeriesListInjector;
  private MembersInjector<PurchasedContentsAndContentSeriesRecyclerListFragment> purchasedContentsListInjector;
  /**
   * One presenter provider serves both the news detail fragment and the news page section.
   */
  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;
  private MembersInjector<NewsDetailFragment> newsDetailInjector;
  private MembersInjector<IncomingSms> incomingSmsInjector;
  private MembersInjector<NewsPageSection> newsPageInjector;
  /**
   * Supplies ApiService to the favorite competition page and both favorite selection fragments.
   */
  private Provider<ApiService> favoriteRepositoryProvider;
  private MembersInjector<FavoriteCompetitionPage> favoriteCompetitionPageInjector;
  private MembersInjector<FavoriteCompetitionSelectionFragment> favoriteCompetitionInjector;
  private MembersInjector<FavoriteTeamSelectionFragment> favoriteTeamInjector;
  private MembersInjector<LeagueListSection> leagueListInjector;
  private MembersInjector<TopScorerPage> topScorerPageInjector;
  private MembersInjector<DailyMatchRecyclerListFragment> dailyMatchListInjector;
  private MembersInjector<DailyMatchPage> dailyMatchPageInjector;
  private Provider<VideoDailyRepository> regionContentSeriesApiProvider;
  private MembersInjector<VideoDailyRegionListPage> videoDailyRegionListPageInjector;
  private MembersInjector<VideoRegionContentListPage> videoRegionContentListPageInjector;

  // Entry point used by the builder; the byte parameter only marks this overload.
  public AppComponent2(ComponentHolder builder, byte marker) {
    this(builder);
  }

/**
 * All wiring finishes inside this constructor, so a component returned by it is ready for any
 * inject call. The assert only runs when Java assertions are enabled. Otherwise a null holder
 * fails with a NullPointerException as soon as the first provider reads its appComponent field.
 */
private AppComponent2(ComponentHolder builder) {
    assert builder != null;
    initialize(builder);
}

/**
 * Returns a fresh ComponentHolder made through its byte-taking constructor. Every provider reads
 * that holder's appComponent field in its own constructor, so the field must be set before the
 * holder reaches the public constructor here.
 */
public static ComponentHolder builder() {
    return new ComponentHolder((byte) 0);
}

/**
 * Order matters here. Each create call receives the current value of a field, so a provider must
 * be assigned before every injector that takes it, or that injector would hold null. Providers
 * wrapping the holder copy its parent once, so a parent set on the holder afterwards is never
 * seen.
 */
private void initialize(final ComponentHolder builder) {

    // On each get() this asks the parent for its font manager and throws if it gets null. No
    // instance is kept here.
    this.settingsInjector =
        new ComponentProviderB(this, builder);

    // The five widget injectors need nothing beyond the font manager provider.
    this.buttonInjector = TeleCupButton_MembersInjector.create(settingsInjector);
    this.checkBoxInjector = TeleCupCheckBox_MembersInjector.create(settingsInjector);
    this.radioButtonInjector = TeleCupRadioButton_MembersInjector.create(settingsInjector);
    this.textViewInjector = PersianTextView_MembersInjector.create(settingsInjector);
    this.editTextInjector = TeleCupEditText_MembersInjector.create(settingsInjector);
    // These eight parent-backed providers are created together because MainActivity's injector,
    // right after them, takes all of them.
    this.userSessionProvider = new ComponentProviderL(this, builder);
    this.preferencesHolderProvider = new ComponentProviderS(this, builder);
    this.appPreferencesProvider = new ComponentProviderT(this, builder);
    this.deviceIdentifierProvider = new ComponentProviderU(this, builder);
    this.generalApiProvider = new ComponentProviderV(this, builder);
    this.analyticsTrackerProvider = new AnalyticsTrackerComponentProvider(this, builder);
    this.billingServiceProvider = new BillingServiceComponentProvider(this, builder);
    this.contentRepositoryAltProvider = new ContentRepositoryComponentProvider(this, builder);
    // MainActivity has the largest dependency set of any target here: the font manager plus the
    // eight providers just created.
    this.mainActivityInjector =
        MainActivityMembersInjector.create(
            settingsInjector,
            userSessionProvider,
            preferencesHolderProvider,
            appPreferencesProvider,
            deviceIdentifierProvider,
            generalApiProvider,
            analyticsTrackerProvider,
            billingServiceProvider,
            contentRepositoryAltProvider);
    this.baseFragmentInjector = BaseFragmentInjector.create(settingsInjector);
    // The forgot code, reset, forgot, profile, change, registration, activation, login and set
    // password injectors each take the user session provider. Forgot password, registration and
    // login also take the preferences holder.
    this.forgotCodeActivationInjector =
        ForgotCodeFragmentMembersInjector.create(settingsInjector, userSessionProvider);
    this.basePackagesListInjector =
        BasePackagesFragmentInjector.create(
            settingsInjector, userSessionProvider, contentRepositoryAltProvider);
    this.resetPasswordInjector =
        ResetPasswordFragment_MembersInjector.create(settingsInjector, userSessionProvider);
    this.forgotPasswordInjector =
        ForgotPasswordFragmentMembersInjector.create(
            settingsInjector, userSessionProvider, preferencesHolderProvider);
    this.profileInjector =
        ProfileFragment_MembersInjector.create(settingsInjector, userSessionProvider);
    this.changePasswordInjector =
        ChangePasswordFragmentInjector.create(settingsInjector, userSessionProvider);
    this.registrationInjector =
        RegistrationFragment_MembersInjector.create(
            settingsInjector, userSessionProvider, preferencesHolderProvider);
    this.activationInjector =
        ActivationFragmentInjector.create(settingsInjector, userSessionProvider);
    // Created just before its first user, the daily match list base fragment injector. Later match
    // injectors reuse it.
    this.dailyMatchRepositoryProvider = new ComponentProviderC(this, builder);
    this.dailyMatchListBaseFragmentInjector =
        DailyMatchListBaseFragmentMembersInjector.create(
            settingsInjector, dailyMatchRepositoryProvider);
    this.loginInjector =
        LoginFragment_MembersInjector.create(
            settingsInjector, userSessionProvider, preferencesHolderProvider);
    this.setPasswordInjector =
        SetPasswordMembersInjector.create(settingsInjector, userSessionProvider);
    // The match card views come from MatchCardViewsFactory.factory() directly rather than from a
    // parent getter. The match detail injector below does the same.
    this.matchStatisticsInjector =
        MatchStatisticsFragment_MembersInjector.create(settingsInjector, MatchCardViewsFactory.factory());
    // These three providers are created immediately before the content fragment injector, which is
    // the first to need them. The authenticated requester is reused later by the bookmark list.
    this.contentRepositoryProvider = new ComponentProviderD(this, builder);
    this.commentDialogLauncherProvider = new ComponentProviderE(this, builder);
    this.authenticatedRequesterProvider = new ComponentProviderF(this, builder);
    this.contentFragmentInjector =
        ContentFragmentMembersInjector.create(
            settingsInjector,
            contentRepositoryProvider,
            commentDialogLauncherProvider,
            authenticatedRequesterProvider,
            contentRepositoryAltProvider);
    // The home section needs both of these. The context provider is reused later by the purchased
    // items page.
    this.layoutApiProvider = new ComponentProviderG(this, builder);
    this.contextProvider = new ContextProvider(this, builder);
    this.homeSectionInjector =
        HomeSectionInjector.create(layoutApiProvider, contextProvider);
    this.baseContentActivityInjector =
        MainAppSettingsMembersInjector.create(settingsInjector);
    this.newsFragmentInjector =
        NewsFragmentInjector.create(settingsInjector);
    this.categoryRepositoryProvider = new ComponentProviderH(this, builder);
    this.categoryPageInjector =
        CategoryPageMembersInjector.create(categoryRepositoryProvider);
    this.homeContentSeriesInjector =
        HomeContentSeriesInjector.create(contentRepositoryProvider);
    this.producerListInjector =
        ProducerListInjector.create(generalApiProvider);
    this.categoryContentPageInjector =
        CategoryContentPageMembersInjector.create(contentRepositoryProvider);
    this.contentSeriePartsPageInjector =
        ContentSeriePartsPageMembersInjector.create(contentRepositoryProvider);
    // This must come before the prediction section injector, the prediction dialog controller
    // factory and the home fragment injector, which all take it.
    this.userApiProvider = new ComponentProviderI(this, builder);
    this.myPredictionInjector =
        MyPredictionInjector.create(userApiProvider);
    this.baseDialogInjector =
        BaseDialogFragmentInjector.create(settingsInjector);
    this.commentDialogInjector =
        CommentDialogFragmentInjector.create(settingsInjector, contentRepositoryProvider);
    // Both feed the league table injector. The league API is reused by the league list and top
    // scorer injectors, and the purchase handler by the match list section and daily match list
    // injectors.
    this.leagueApiProvider = new ComponentProviderJ(this, builder);
    this.purchaseEventHandlerProvider = new ComponentProviderK(this, builder);
    this.leagueTableInjector =
        LeagueTableInjector.create(leagueApiProvider, purchaseEventHandlerProvider);
    // The event row builder is used only by the match detail injector.
    this.eventRowBuilderProvider = new ComponentProviderM(this, builder);
    // This is assembled from two existing providers, so it has to follow the prediction repository
    // and user session providers. It also has to precede the match detail, match list and daily
    // match list injectors.
    this.predictionDialogControllerProvider =
        PredictionDialogControllerFactory.create(userApiProvider, userSessionProvider);
    // Match detail combines the match API, event rows, the static match card factory and the
    // prediction dialog controller.
    this.matchDetailInjector =
        MatchDetailFragment_MembersInjector.create(
            settingsInjector,
            dailyMatchRepositoryProvider,
            eventRowBuilderProvider,
            MatchCardViewsFactory.factory(),
            predictionDialogControllerProvider);
    // The third dependency comes from ScoreRowFactory.create() rather than from the parent
    // component.
    this.homeFragmentInjector =
        HomeFragment_MembersInjector.create(settingsInjector, userApiProvider, ScoreRowFactory.create());
    this.nickNameDialogInjector =
        NickNameDialogFragmentInjector.create(settingsInjector, userSessionProvider);
    // The same active packages repository backs both the active packages page and the purchased
    // packages page.
    this.activePackagesRepositoryProvider = new ComponentProviderN(this, builder);
    this.activePackagesPageInjector =
        ActivePackagesPageMembersInjector.create(activePackagesRepositoryProvider);
    this.matchListInjector =
        MatchFragmentInjector.create(
            settingsInjector, predictionDialogControllerProvider, dailyMatchRepositoryProvider);
    this.purchasedPackagesPageInjector =
        PurchasedPackagesPage_MembersInjector.create(activePackagesRepositoryProvider);
    this.relatedContentSeriesPageInjector =
        RelatedContentSeriesPage_MembersInjector.create(contentRepositoryProvider);
    this.matchListSectionInjector =
        MatchListInjector.create(dailyMatchRepositoryProvider, purchaseEventHandlerProvider);
    this.contentSerieCommentsPageInjector =
        ContentSerieCommentsPageMembersInjector.create(contentRepositoryProvider);
    this.dialogEditTextInjector =
        TeleCupDialogEditText_MembersInjector.create(settingsInjector);
    this.searchResultPageInjector =
        SearchResultPage_MembersInjector.create(generalApiProvider);
    // The AccountApi provider is created before the bookmark page and the three purchased
    // injectors that follow it.
    this.bookmarkRepositoryProvider = new ComponentProviderO(this, builder);
    this.bookmarkPageInjector =
        BookmarkPageMembersInjector.create(bookmarkRepositoryProvider);
    // The bookmark list uses the authenticated requester created earlier for the content fragment,
    // together with the ContentRepository provider.
    this.bookmarkListInjector =
        BookmarkFragmentInjector.create(
            settingsInjector, authenticatedRequesterProvider, contentRepositoryAltProvider);
    this.baseContentListInjector =
        BaseContentRecyclerListFragment_MembersInjector.create(
            settingsInjector, contentRepositoryAltProvider);
    this.searchListInjector =
        SearchFragmentInjector.create(settingsInjector, contentRepositoryAltProvider);
    this.purchasedItemsPageInjector =
        PurchasedItemsPage_MembersInjector.create(bookmarkRepositoryProvider, contextProvider);
    this.purchasedContentsPageInjector =
        PurchasedContentsPage_MembersInjector.create(bookmarkRepositoryProvider);
    this.purchasedContentInjector =
        PurchasedContentInjector.create(bookmarkRepositoryProvider);
    this.purchasedSeriesListInjector =
        PurchasedContentSeriesFragmentInjector.create(
            settingsInjector, contentRepositoryAltProvider);
    this.purchasedContentsListInjector =
        PurchasedContentsAndContentSeriesFragmentInjector.create(
            settingsInjector, contentRepositoryAltProvider);
    this.newsDetailPresenterProvider = new ComponentProviderP(this, builder);
    this.newsDetailInjector =
        NewsDetailFragment_MembersInjector.create(settingsInjector, newsDetailPresenterProvider);
    // The SMS receiver's injector takes only app preferences, with no font manager.
    this.incomingSmsInjector =
        IncomingSmsMembersInjector.create(appPreferencesProvider);
    this.newsPageInjector =
        NewsPageInjector.create(newsDetailPresenterProvider);
    this.favoriteRepositoryProvider = new ComponentProviderQ(this, builder);
    this.favoriteCompetitionPageInjector =
        FavoriteCompetitionPageMembersInjector.create(favoriteRepositoryProvider);
    this.favoriteCompetitionInjector =
        FavoriteCompetitionSelectionFragmentMembersInjector.create(
            settingsInjector, favoriteRepositoryProvider);
    this.favoriteTeamInjector =
        FavoriteTeamSelectionFragmentMembersInjector.create(
            settingsInjector, favoriteRepositoryProvider);
    this.leagueListInjector =
        LeagueListInjector.create(leagueApiProvider);
    this.topScorerPageInjector =
        TopScorerPage_MembersInjector.create(leagueApiProvider);
    // Unlike the daily match list base fragment injector, this one takes the prediction controller
    // and purchase handler but not the match API.
    this.dailyMatchListInjector =
        DailyMatchFragmentInjector.create(
            settingsInjector, predictionDialogControllerProvider, purchaseEventHandlerProvider);
    this.dailyMatchPageInjector =
        DailyMatchPageMembersInjector.create(dailyMatchRepositoryProvider);
    // The region video provider is used only by the region list page. The region content list page
    // uses the content series API instead.
    this.regionContentSeriesApiProvider = new ComponentProviderR(this, builder);
    this.videoDailyRegionListPageInjector =
        VideoDailyRegionListPage_MembersInjector.create(regionContentSeriesApiProvider);
    this.videoRegionContentListPageInjector =
        VideoRegionContentListPage_MembersInjector.create(contentRepositoryProvider);
  }

  /**
   * Java chooses an inject overload by the argument's static type. A fragment passed as
   * BaseFragment therefore gets only the BaseFragment injector, even when its own type has a
   * richer overload.
   */
  @Override
  public void inject(TeleCupButton instance) {
    buttonInjector.injectMembers(instance);
  }

  @Override
  public void inject(TeleCupCheckBox instance) {
    checkBoxInjector.injectMembers(instance);
  }

  @Override
  public void inject(TeleCupRadioButton instance) {
    radioButtonInjector.injectMembers(instance);
  }

  @Override
  public void inject(PersianTextView instance) {
    textViewInjector.injectMembers(instance);
  }

  @Override
  public void inject(TeleCupEditText instance) {
    editTextInjector.injectMembers(instance);
  }

  @Override
  public void inject(MainActivity instance) {
    mainActivityInjector.injectMembers(instance);
  }

  /**
   * No field is kept for this type. Dagger's no-op injector leaves the instance untouched.
   */
  @Override
  public void inject(LoadingViewHolder instance) {
    MembersInjectors.noOp().injectMembers(instance);
  }

  /**
   * Only the font manager is injected here. Subclasses get their extra dependencies only when
   * passed under their own type.
   */
  @Override
  public void inject(BaseFragment instance) {
    baseFragmentInjector.injectMembers(instance);
  }

  @Override
  public void inject(ForgotCodeActivationFragment instance) {
    forgotCodeActivationInjector.injectMembers(instance);
  }

  @Override
  public void inject(BasePackagesRecyclerListFragment instance) {
    basePackagesListInjector.injectMembers(instance);
  }

  @Override
  public void inject(ResetPasswordFragment instance) {
    resetPasswordInjector.injectMembers(instance);
  }

  @Override
  public void inject(ForgotPasswordFragment instance) {
    forgotPasswordInjector.injectMembers(instance);
  }

  @Override
  public void inject(ProfileFragment instance) {
    profileInjector.injectMembers(instance);
  }

  @Override
  public void inject(ChangePasswordFragment instance) {
    changePasswordInjector.injectMembers(instance);
  }

  @Override
  public void inject(RegistrationFragment instance) {
    registrationInjector.injectMembers(instance);
  }

  @Override
  public void inject(ActivationFragment instance) {
    activationInjector.injectMembers(instance);
  }

  /**
   * This supplies only the font manager and the match API. The DailyMatchRecyclerListFragment
   * overload uses a different injector.
   */
  @Override
  public void inject(DailyMatchListBaseFragment instance) {
    dailyMatchListBaseFragmentInjector.injectMembers(instance);
  }

  @Override
  public void inject(LoginFragment instance) {
    loginInjector.injectMembers(instance);
  }

  @Override
  public void inject(SetPasswordFragment instance) {
    setPasswordInjector.injectMembers(instance);
  }

  @Override
  public void inject(MatchStatisticsFragment instance) {
    matchStatisticsInjector.injectMembers(instance);
  }

  /**
   * This gets the content series API, comment dialog launcher, authenticated requester and
   * ContentRepository, in addition to the font manager.
   */
  @Override
  public void inject(ContentFragment instance) {
    contentFragmentInjector.injectMembers(instance);
  }

  /**
   * Section and page targets like this one get no font manager, only their data providers: here
   * the layout API and context.
   */
  @Override
  public void inject(HomeSection instance) {
    homeSectionInjector.injectMembers(instance);
  }

  @Override
  public void inject(BaseContentActivity instance) {
    baseContentActivityInjector.injectMembers(instance);
  }


  @Override
  public void inject(CategoryPage instance) {
    categoryPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(HomeContentSeriesSection instance) {
    homeContentSeriesInjector.injectMembers(instance);
  }

  @Override
  public void inject(ProducerListSection instance) {
    producerListInjector.injectMembers(instance);
  }

  @Override
  public void inject(CategoryContentPage instance) {
    categoryContentPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(ContentSeriePartsPage instance) {
    contentSeriePartsPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(MyPredictionSection instance) {
    myPredictionInjector.injectMembers(instance);
  }

  /**
   * The base dialog gets only the font manager. The comment dialog overload also supplies the
   * content series API.
   */
  @Override
  public void inject(BaseDialogFragment instance) {
    baseDialogInjector.injectMembers(instance);
  }

  @Override
  public void inject(CommentDialogFragment instance) {
    commentDialogInjector.injectMembers(instance);
  }

  @Override
  public void inject(LeagueTableSection instance) {
    leagueTableInjector.injectMembers(instance);
  }

  @Override
  public void inject(MatchDetailFragment instance) {
    matchDetailInjector.injectMembers(instance);
  }

  @Override
  public void inject(HomeFragment instance) {
    homeFragmentInjector.injectMembers(instance);
  }

  @Override
  public void inject(NickNameDialogFragment instance) {
    nickNameDialogInjector.injectMembers(instance);
  }

  @Override
  public void inject(ActivePackagesPage instance) {
    activePackagesPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(MatchListFragment instance) {
    matchListInjector.injectMembers(instance);
  }

  @Override
  public void inject(PurchasedPackagesPage instance) {
    purchasedPackagesPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(RelatedContentSeriesPage instance) {
    relatedContentSeriesPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(MatchListSection instance) {
    matchListSectionInjector.injectMembers(instance);
  }

  @Override
  public void inject(ContentSerieCommentsPage instance) {
    contentSerieCommentsPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(TeleCupDialogEditText instance) {
    dialogEditTextInjector.injectMembers(instance);
  }

  @Override
  public void inject(SearchResultPage instance) {
    searchResultPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(BookmarkPage instance) {
    bookmarkPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(BookmarkRecyclerListFragment instance) {
    bookmarkListInjector.injectMembers(instance);
  }

  @Override
  public void inject(BaseContentRecyclerListFragment instance) {
    baseContentListInjector.injectMembers(instance);
  }

  @Override
  public void inject(SearchRecyclerListFragment instance) {
    searchListInjector.injectMembers(instance);
  }

  @Override
  public void inject(PurchasedItemsPage instance) {
    purchasedItemsPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(PurchasedContentsPage instance) {
    purchasedContentsPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(PurchasedContentSection instance) {
    purchasedContentInjector.injectMembers(instance);
  }

  @Override
  public void inject(PurchasedContentSeriesRecyclerListFragment instance) {
    purchasedSeriesListInjector.injectMembers(instance);
  }

  @Override
  public void inject(PurchasedContentsAndContentSeriesRecyclerListFragment instance) {
    purchasedContentsListInjector.injectMembers(instance);
  }

  @Override
  public void inject(NewsDetailFragment instance) {
    newsDetailInjector.injectMembers(instance);
  }

  /**
   * The SMS receiver is the only target here that gets app preferences alone.
   */
  @Override
  public void inject(IncomingSms instance) {
    incomingSmsInjector.injectMembers(instance);
  }

  @Override
  public void inject(NewsPageSection instance) {
    newsPageInjector.injectMembers(instance);
  }


  @Override
  public void inject(FavoriteCompetitionPage instance) {
    favoriteCompetitionPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(FavoriteCompetitionSelectionFragment instance) {
    favoriteCompetitionInjector.injectMembers(instance);
  }

  @Override
  public void inject(FavoriteTeamSelectionFragment instance) {
    favoriteTeamInjector.injectMembers(instance);
  }


  @Override
  public void inject(LeagueListSection instance) {
    leagueListInjector.injectMembers(instance);
  }

  @Override
  public void inject(TopScorerPage instance) {
    topScorerPageInjector.injectMembers(instance);
  }

  /**
   * This supplies the prediction dialog controller and purchase event handler, not the match API.
   */
  @Override
  public void inject(DailyMatchRecyclerListFragment instance) {
    dailyMatchListInjector.injectMembers(instance);
  }

  @Override
  public void inject(DailyMatchPage instance) {
    dailyMatchPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(VideoDailyRegionListPage instance) {
    videoDailyRegionListPageInjector.injectMembers(instance);
  }

  @Override
  public void inject(VideoRegionContentListPage instance) {
    // The region content list page draws on the content series API provider, not the region video
    // provider.
    videoRegionContentListPageInjector.injectMembers(instance);
  }
}
