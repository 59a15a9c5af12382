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

public final class AppComponent2 implements ViewInjector {
  private dun<FontManager> settingsInjector;
  private dmx<TeleCupButton> buttonInjector;
  private dmx<TeleCupCheckBox> checkBoxInjector;
  private dmx<TeleCupRadioButton> radioButtonInjector;
  private dmx<PersianTextView> textViewInjector;
  private dmx<TeleCupEditText> editTextInjector;
  private dun<UserSession> userSessionProvider;
  private dun<PreferencesHolder> preferencesHolderProvider;
  private dun<AppPreferences> appPreferencesProvider;
  private dun<DeviceIdentifier> deviceIdentifierProvider;
  private dun<GeneralApi> generalApiProvider;
  private dun<AnalyticsTracker> analyticsTrackerProvider;
  private dun<BillingService> billingServiceProvider;
  private dun<ContentHelper> contentRepositoryAltProvider;
  private dmx<MainActivity> mainActivityInjector;
  private dmx<BaseFragment> baseFragmentInjector;
  private dmx<ForgotCodeActivationFragment> forgotCodeActivationInjector;
  private dmx<BasePackagesRecyclerListFragment> basePackagesListInjector;
  private dmx<ResetPasswordFragment> resetPasswordInjector;
  private dmx<ForgotPasswordFragment> forgotPasswordInjector;
  private dmx<ProfileFragment> profileInjector;
  private dmx<ChangePasswordFragment> changePasswordInjector;
  private dmx<RegistrationFragment> registrationInjector;
  private dmx<ActivationFragment> activationInjector;
  private dun<DailyMatchRepository> dailyMatchRepositoryProvider;
  private dmx<DailyMatchListBaseFragment> dailyMatchListBaseFragmentInjector;
  private dmx<LoginFragment> loginInjector;
  private dmx<SetPasswordFragment> setPasswordInjector;
  private dmx<MatchStatisticsFragment> matchStatisticsInjector;
  private dun<ContentRepository> contentRepositoryProvider;
  private dun<CommentDialogLauncher> commentDialogLauncherProvider;
  private dun<AuthenticatedRequester> authenticatedRequesterProvider;
  private dmx<ContentFragment> contentFragmentInjector;
  private dun<LayoutApi> layoutApiProvider;
  private dun<Context> contextProvider;
  private dmx<HomeSection> homeSectionInjector;
  private dmx<BaseContentActivity> baseContentActivityInjector;
  private dmx<NewsRecyclerListFragment> newsFragmentInjector;
  private dun<CategoryRepository> categoryRepositoryProvider;
  private dmx<CategoryPage> categoryPageInjector;
  private dmx<HomeContentSeriesSection> homeContentSeriesInjector;
  private dmx<ProducerListSection> producerListInjector;
  private dmx<CategoryContentPage> categoryContentPageInjector;
  private dmx<ContentSeriePartsPage> contentSeriePartsPageInjector;
  private dun<UserApi> userApiProvider;
  private dmx<MyPredictionSection> myPredictionInjector;
  private dmx<BaseDialogFragment> baseDialogInjector;
  private dmx<CommentDialogFragment> commentDialogInjector;
  private dun<LeagueApi> leagueApiProvider;
  private dun<PurchaseEventHandler> purchaseEventHandlerProvider;
  private dmx<LeagueTableSection> leagueTableInjector;
  private dun<EventRowBuilder> eventRowBuilderProvider;
  private dun<PredictionDialogController> predictionDialogControllerProvider;
  private dmx<MatchDetailFragment> matchDetailInjector;
  private dmx<HomeFragment> homeFragmentInjector;
  private dmx<NickNameDialogFragment> nickNameDialogInjector;
  private dun<ActivePackagesRepository> activePackagesRepositoryProvider;
  private dmx<ActivePackagesPage> activePackagesPageInjector;
  private dmx<MatchListFragment> matchListInjector;
  private dmx<PurchasedPackagesPage> purchasedPackagesPageInjector;
  private dmx<RelatedContentSeriesPage> relatedContentSeriesPageInjector;
  private dmx<MatchListSection> matchListSectionInjector;
  private dmx<ContentSerieCommentsPage> contentSerieCommentsPageInjector;
  private dmx<TeleCupDialogEditText> dialogEditTextInjector;
  private dmx<SearchResultPage> searchResultPageInjector;
  private dmx<AuthenticatedSection> authenticatedSectionInjector;
  private dun<BookmarkRepository> bookmarkRepositoryProvider;
  private dmx<BookmarkPage> bookmarkPageInjector;
  private dmx<BookmarkRecyclerListFragment> bookmarkListInjector;
  private dmx<BaseContentRecyclerListFragment> baseContentListInjector;
  private dmx<SearchRecyclerListFragment> searchListInjector;
  private dmx<PurchasedItemsPage> purchasedItemsPageInjector;
  private dmx<PurchasedContentsPage> purchasedContentsPageInjector;
  private dmx<PurchasedContentSection> purchasedContentInjector;
  private dmx<PurchasedContentSeriesRecyclerListFragment> purchasedSeriesListInjector;
  private dmx<PurchasedContentsAndContentSeriesRecyclerListFragment> purchasedContentsListInjector;
  private dun<NewsDetailPresenter> newsDetailPresenterProvider;
  private dmx<NewsDetailFragment> newsDetailInjector;
  private dmx<IncomingSms> incomingSmsInjector;
  private dmx<NewsPageSection> newsPageInjector;
  private dun<FavoriteRepository> favoriteRepositoryProvider;
  private dmx<FavoriteCompetitionPage> favoriteCompetitionPageInjector;
  private dmx<FavoriteCompetitionSelectionFragment> favoriteCompetitionInjector;
  private dmx<FavoriteTeamSelectionFragment> favoriteTeamInjector;
  private dmx<LeagueListSection> leagueListInjector;
  private dmx<TopScorerPage> topScorerPageInjector;
  private dmx<DailyMatchRecyclerListFragment> dailyMatchListInjector;
  private dmx<DailyMatchPage> dailyMatchPageInjector;
  private dun<RegionContentSeriesApi> regionContentSeriesApiProvider;
  private dmx<VideoDailyRegionListPage> videoDailyRegionListPageInjector;
  private dmx<VideoRegionContentListPage> videoRegionContentListPageInjector;

  // Entry point used by the builder; the byte parameter only marks this overload.
  public AppComponent2(ComponentHolder builder, byte marker) {
    this(builder);
  }

private AppComponent2(ComponentHolder builder) {
    assert builder != null;
    // Every field is assigned inside initialize, so no inject method may run before this
    // constructor has returned.
    initialize(builder);
}

/**
 * Each call hands back a fresh holder; the byte argument only selects that constructor overload.
 */
public static ComponentHolder builder() {
    return new ComponentHolder((byte) 0);
}

/**
 * Order matters: each provider field must be assigned before any injector that is created from it,
 * because create receives the field's current value, and a field read before assignment is still
 * null.
 */
private void initialize(final ComponentHolder builder) {

    // Font manager source, passed to nearly every view and fragment injector below, so it is
    // created first.
    this.settingsInjector =
        new ComponentProviderB(this, builder);

    // The five custom views share a single dependency, the font manager source.
    this.buttonInjector = TeleCupButton_MembersInjector.create(settingsInjector);
    this.checkBoxInjector = TeleCupCheckBox_MembersInjector.create(settingsInjector);
    this.radioButtonInjector = TeleCupRadioButton_MembersInjector.create(settingsInjector);
    this.textViewInjector = PersianTextView_MembersInjector.create(settingsInjector);
    this.editTextInjector = TeleCupEditText_MembersInjector.create(settingsInjector);
    // These eight sources must all exist before the main activity injector, which takes every one
    // of them.
    this.userSessionProvider = new ComponentProviderL(this, builder);
    this.preferencesHolderProvider = new ComponentProviderS(this, builder);
    this.appPreferencesProvider = new ComponentProviderT(this, builder);
    this.deviceIdentifierProvider = new ComponentProviderU(this, builder);
    this.generalApiProvider = new ComponentProviderV(this, builder);
    this.analyticsTrackerProvider = new AnalyticsTrackerComponentProvider(this, builder);
    this.billingServiceProvider = new BillingServiceComponentProvider(this, builder);
    this.contentRepositoryAltProvider = new ContentHelperComponentProvider(this, builder);
    // Argument order must match the parameter order of create; several arguments share a wrapper
    // type, so a swap may still compile.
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
    // The base fragment only needs the font manager source.
    this.baseFragmentInjector = BaseFragmentInjector.create(settingsInjector);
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
    // Created here, just before its first user; the match detail, match list, match list section
    // and daily match page injectors reuse this same instance.
    this.dailyMatchRepositoryProvider = new ComponentProviderC(this, builder);
    this.dailyMatchListBaseFragmentInjector =
        DailyMatchListBaseFragmentMembersInjector.create(
            settingsInjector, dailyMatchRepositoryProvider);
    this.loginInjector =
        LoginFragment_MembersInjector.create(
            settingsInjector, userSessionProvider, preferencesHolderProvider);
    this.setPasswordInjector =
        SetPasswordMembersInjector.create(settingsInjector, userSessionProvider);
    // A factory is passed directly instead of a provider field; the match detail injector asks for
    // the same factory again further down.
    this.matchStatisticsInjector =
        MatchStatisticsFragmentInjector.create(settingsInjector, MatchCardViewsFactory.factory());
    // Content repository, comment dialog launcher and authenticated requester sources must be set
    // before the content fragment injector.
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
    // Context comes from the parent component; the purchased items page injector reuses it.
    this.layoutApiProvider = new ComponentProviderG(this, builder);
    this.contextProvider = new ContextProvider(this, builder);
    this.homeSectionInjector =
        HomeSectionInjector.create(layoutApiProvider, contextProvider);
    this.baseContentActivityInjector =
        MainAppSettingsMembersInjector.create(settingsInjector);
    this.newsFragmentInjector =
        NewsFragmentInjector.create(settingsInjector);
    // Category repository source, used only by the category page injector.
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
    // User API source, shared by the prediction section, home fragment and prediction dialog
    // controller.
    this.userApiProvider = new ComponentProviderI(this, builder);
    this.myPredictionInjector =
        MyPredictionInjector.create(userApiProvider);
    this.baseDialogInjector =
        BaseDialogFragmentInjector.create(settingsInjector);
    this.commentDialogInjector =
        CommentDialogFragmentInjector.create(settingsInjector, contentRepositoryProvider);
    // League API and purchase event handler sources are both needed by the league table injector
    // on the next lines.
    this.leagueApiProvider = new ComponentProviderJ(this, builder);
    this.purchaseEventHandlerProvider = new ComponentProviderK(this, builder);
    this.leagueTableInjector =
        LeagueTableInjector.create(leagueApiProvider, purchaseEventHandlerProvider);
    this.eventRowBuilderProvider = new ComponentProviderM(this, builder);
    // Built from the user API and user session sources, so both of those must be assigned before
    // this line.
    this.predictionDialogControllerProvider =
        PredictionDialogControllerFactory.create(userApiProvider, userSessionProvider);
    // Depends on the prediction dialog controller, so it must stay below its construction.
    this.matchDetailInjector =
        MatchDetailFragment_MembersInjector.create(
            settingsInjector,
            dailyMatchRepositoryProvider,
            eventRowBuilderProvider,
            MatchCardViewsFactory.factory(),
            predictionDialogControllerProvider);
    this.homeFragmentInjector =
        HomeFragmentInjector.create(settingsInjector, userApiProvider, HomeFactoryHolder.factory());
    this.nickNameDialogInjector =
        NickNameDialogFragmentInjector.create(settingsInjector, userSessionProvider);
    // Active packages repository source, shared by the active and purchased packages pages.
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
    this.authenticatedSectionInjector =
        AuthenticatedSectionInjector.create(authenticatedRequesterProvider);
    // Bookmark repository source, shared by the bookmark page and the three purchased pages below.
    this.bookmarkRepositoryProvider = new ComponentProviderO(this, builder);
    this.bookmarkPageInjector =
        BookmarkPageMembersInjector.create(bookmarkRepositoryProvider);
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
    // News detail presenter source, shared by the news detail fragment and the news page section.
    this.newsDetailPresenterProvider = new ComponentProviderP(this, builder);
    this.newsDetailInjector =
        NewsDetailFragment_MembersInjector.create(settingsInjector, newsDetailPresenterProvider);
    // The SMS receiver only needs app preferences.
    this.incomingSmsInjector =
        IncomingSmsInjector.create(appPreferencesProvider);
    this.newsPageInjector =
        NewsPageInjector.create(newsDetailPresenterProvider);
    // Favorite repository source, shared by the three favorite selection screens.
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
    this.dailyMatchListInjector =
        DailyMatchFragmentInjector.create(
            settingsInjector, predictionDialogControllerProvider, purchaseEventHandlerProvider);
    this.dailyMatchPageInjector =
        DailyMatchPageMembersInjector.create(dailyMatchRepositoryProvider);
    // Region content series API source, used only by the daily region list page.
    this.regionContentSeriesApiProvider = new ComponentProviderR(this, builder);
    this.videoDailyRegionListPageInjector =
        VideoDailyRegionListPage_MembersInjector.create(regionContentSeriesApiProvider);
    this.videoRegionContentListPageInjector =
        VideoRegionContentListPage_MembersInjector.create(contentRepositoryProvider);
  }

  @Override
  public void inject(TeleCupButton instance) {
    buttonInjector.a(instance);
  }

  @Override
  public void inject(TeleCupCheckBox instance) {
    checkBoxInjector.a(instance);
  }

  @Override
  public void inject(TeleCupRadioButton instance) {
    radioButtonInjector.a(instance);
  }

  @Override
  public void inject(PersianTextView instance) {
    textViewInjector.a(instance);
  }

  @Override
  public void inject(TeleCupEditText instance) {
    editTextInjector.a(instance);
  }

  @Override
  public void inject(MainActivity instance) {
    mainActivityInjector.a(instance);
  }

  /**
   * This type has no injector field of its own; a shared static instance is used instead.
   */
  @Override
  public void inject(LoadingViewHolder instance) {
    dnb.INSTANCE.a(instance);
  }

  @Override
  public void inject(BaseFragment instance) {
    baseFragmentInjector.a(instance);
  }

  @Override
  public void inject(ForgotCodeActivationFragment instance) {
    forgotCodeActivationInjector.a(instance);
  }

  @Override
  public void inject(BasePackagesRecyclerListFragment instance) {
    basePackagesListInjector.a(instance);
  }

  @Override
  public void inject(ResetPasswordFragment instance) {
    resetPasswordInjector.a(instance);
  }

  @Override
  public void inject(ForgotPasswordFragment instance) {
    forgotPasswordInjector.a(instance);
  }

  @Override
  public void inject(ProfileFragment instance) {
    profileInjector.a(instance);
  }

  @Override
  public void inject(ChangePasswordFragment instance) {
    changePasswordInjector.a(instance);
  }

  @Override
  public void inject(RegistrationFragment instance) {
    registrationInjector.a(instance);
  }

  @Override
  public void inject(ActivationFragment instance) {
    activationInjector.a(instance);
  }

  @Override
  public void inject(DailyMatchListBaseFragment instance) {
    dailyMatchListBaseFragmentInjector.a(instance);
  }

  @Override
  public void inject(LoginFragment instance) {
    loginInjector.a(instance);
  }

  @Override
  public void inject(SetPasswordFragment instance) {
    setPasswordInjector.a(instance);
  }

  @Override
  public void inject(MatchStatisticsFragment instance) {
    matchStatisticsInjector.a(instance);
  }

  @Override
  public void inject(ContentFragment instance) {
    contentFragmentInjector.a(instance);
  }

  @Override
  public void inject(HomeSection instance) {
    homeSectionInjector.a(instance);
  }

  @Override
  public void inject(BaseContentActivity instance) {
    baseContentActivityInjector.a(instance);
  }


  @Override
  public void inject(CategoryPage instance) {
    categoryPageInjector.a(instance);
  }

  @Override
  public void inject(HomeContentSeriesSection instance) {
    homeContentSeriesInjector.a(instance);
  }

  @Override
  public void inject(ProducerListSection instance) {
    producerListInjector.a(instance);
  }

  @Override
  public void inject(CategoryContentPage instance) {
    categoryContentPageInjector.a(instance);
  }

  @Override
  public void inject(ContentSeriePartsPage instance) {
    contentSeriePartsPageInjector.a(instance);
  }

  @Override
  public void inject(MyPredictionSection instance) {
    myPredictionInjector.a(instance);
  }

  @Override
  public void inject(BaseDialogFragment instance) {
    baseDialogInjector.a(instance);
  }

  @Override
  public void inject(CommentDialogFragment instance) {
    commentDialogInjector.a(instance);
  }

  @Override
  public void inject(LeagueTableSection instance) {
    leagueTableInjector.a(instance);
  }

  @Override
  public void inject(MatchDetailFragment instance) {
    matchDetailInjector.a(instance);
  }

  @Override
  public void inject(HomeFragment instance) {
    homeFragmentInjector.a(instance);
  }

  @Override
  public void inject(NickNameDialogFragment instance) {
    nickNameDialogInjector.a(instance);
  }

  @Override
  public void inject(ActivePackagesPage instance) {
    activePackagesPageInjector.a(instance);
  }

  @Override
  public void inject(MatchListFragment instance) {
    matchListInjector.a(instance);
  }

  @Override
  public void inject(PurchasedPackagesPage instance) {
    purchasedPackagesPageInjector.a(instance);
  }

  @Override
  public void inject(RelatedContentSeriesPage instance) {
    relatedContentSeriesPageInjector.a(instance);
  }

  @Override
  public void inject(MatchListSection instance) {
    matchListSectionInjector.a(instance);
  }

  @Override
  public void inject(ContentSerieCommentsPage instance) {
    contentSerieCommentsPageInjector.a(instance);
  }

  @Override
  public void inject(TeleCupDialogEditText instance) {
    dialogEditTextInjector.a(instance);
  }

  @Override
  public void inject(SearchResultPage instance) {
    searchResultPageInjector.a(instance);
  }

  @Override
  public void inject(AuthenticatedSection instance) {
    authenticatedSectionInjector.a(instance);
  }

  @Override
  public void inject(BookmarkPage instance) {
    bookmarkPageInjector.a(instance);
  }

  @Override
  public void inject(BookmarkRecyclerListFragment instance) {
    bookmarkListInjector.a(instance);
  }

  @Override
  public void inject(BaseContentRecyclerListFragment instance) {
    baseContentListInjector.a(instance);
  }

  @Override
  public void inject(SearchRecyclerListFragment instance) {
    searchListInjector.a(instance);
  }

  @Override
  public void inject(PurchasedItemsPage instance) {
    purchasedItemsPageInjector.a(instance);
  }

  @Override
  public void inject(PurchasedContentsPage instance) {
    purchasedContentsPageInjector.a(instance);
  }

  @Override
  public void inject(PurchasedContentSection instance) {
    purchasedContentInjector.a(instance);
  }

  @Override
  public void inject(PurchasedContentSeriesRecyclerListFragment instance) {
    purchasedSeriesListInjector.a(instance);
  }

  @Override
  public void inject(PurchasedContentsAndContentSeriesRecyclerListFragment instance) {
    purchasedContentsListInjector.a(instance);
  }

  @Override
  public void inject(NewsDetailFragment instance) {
    newsDetailInjector.a(instance);
  }

  @Override
  public void inject(IncomingSms instance) {
    incomingSmsInjector.a(instance);
  }

  @Override
  public void inject(NewsPageSection instance) {
    newsPageInjector.a(instance);
  }


  @Override
  public void inject(FavoriteCompetitionPage instance) {
    favoriteCompetitionPageInjector.a(instance);
  }

  @Override
  public void inject(FavoriteCompetitionSelectionFragment instance) {
    favoriteCompetitionInjector.a(instance);
  }

  @Override
  public void inject(FavoriteTeamSelectionFragment instance) {
    favoriteTeamInjector.a(instance);
  }


  @Override
  public void inject(LeagueListSection instance) {
    leagueListInjector.a(instance);
  }

  @Override
  public void inject(TopScorerPage instance) {
    topScorerPageInjector.a(instance);
  }

  @Override
  public void inject(DailyMatchRecyclerListFragment instance) {
    dailyMatchListInjector.a(instance);
  }

  @Override
  public void inject(DailyMatchPage instance) {
    dailyMatchPageInjector.a(instance);
  }

  @Override
  public void inject(VideoDailyRegionListPage instance) {
    videoDailyRegionListPageInjector.a(instance);
  }

  @Override
  public void inject(VideoRegionContentListPage instance) {
    videoRegionContentListPageInjector.a(instance);
  }
}
