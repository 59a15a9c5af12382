/*
 * Declares one inject method per UI type that takes objects from the graph. These types include
 * the SMS receiver, activities, dialog fragments, screen fragments, recycler list fragments,
 * custom text and input views, and this package's page and section classes, down to a loading view
 * holder. Each method takes an already created object and fills its injectable members instead of
 * returning a new one. Java picks among these same-named overloads by the argument's compile-time
 * type, so the static type a caller uses decides which method runs.
 */
package unnamed;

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
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentSeriesRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.SearchRecyclerListFragment;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;
import com.evtedor.wordcup.views.TeleCupCheckBox;
import com.evtedor.wordcup.views.TeleCupDialogEditText;
import com.evtedor.wordcup.views.TeleCupEditText;
import com.evtedor.wordcup.views.TeleCupRadioButton;

/**
 * Each parameter type appears once. A new class with no overload of its own resolves to the
 * overload of its nearest listed supertype, if it has one, and otherwise the call does not
 * compile.
 */
public interface ViewInjector {
    /**
     * The one entry that is not a screen, view or holder: the IncomingSms object from the
     * smsreceiver package.
     */
    void inject(IncomingSms incomingSms);

    /**
     * The base content activity and MainActivity each have their own overload, so a MainActivity
     * passed with its own static type matches inject(MainActivity) even if it also extends
     * BaseContentActivity.
     */
    void inject(BaseContentActivity baseContentActivity);

    void inject(MainActivity mainActivity);

    /**
     * Dialog fragments: a base type plus the comment and nickname dialogs, each with its own
     * overload.
     */
    void inject(BaseDialogFragment baseDialogFragment);

    void inject(CommentDialogFragment commentDialogFragment);

    void inject(NickNameDialogFragment nickNameDialogFragment);

    void inject(ActivationFragment activationFragment);

    /**
     * BaseFragment sits among the concrete fragments; a fragment type with no overload of its own
     * resolves here if it extends BaseFragment.
     */
    void inject(BaseFragment baseFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(ContentFragment contentFragment);

    void inject(DailyMatchListBaseFragment dailyMatchListBaseFragment);

    void inject(FavoriteCompetitionSelectionFragment favoriteCompetitionSelectionFragment);

    void inject(FavoriteTeamSelectionFragment favoriteTeamSelectionFragment);

    void inject(ForgotCodeActivationFragment forgotCodeActivationFragment);

    void inject(ForgotPasswordFragment forgotPasswordFragment);

    void inject(HomeFragment homeFragment);

    void inject(LoginFragment loginFragment);

    void inject(MatchDetailFragment matchDetailFragment);

    void inject(MatchStatisticsFragment matchStatisticsFragment);

    void inject(NewsDetailFragment newsDetailFragment);

    void inject(ProfileFragment profileFragment);

    void inject(RegistrationFragment registrationFragment);

    void inject(ResetPasswordFragment resetPasswordFragment);

    void inject(SetPasswordFragment setPasswordFragment);

    /**
     * Fragments from the recycler.fragment package: two base list types, followed by concrete
     * lists such as bookmarks, daily matches, purchased items and search.
     */
    void inject(BaseContentRecyclerListFragment baseContentRecyclerListFragment);

    void inject(BasePackagesRecyclerListFragment basePackagesRecyclerListFragment);

    void inject(BookmarkRecyclerListFragment bookmarkRecyclerListFragment);

    void inject(DailyMatchRecyclerListFragment dailyMatchRecyclerListFragment);

    void inject(MatchListFragment matchListFragment);

    void inject(PurchasedContentSeriesRecyclerListFragment purchasedContentSeriesRecyclerListFragment);

    void inject(PurchasedContentsAndContentSeriesRecyclerListFragment purchasedContentsAndContentSeriesRecyclerListFragment);

    void inject(SearchRecyclerListFragment searchRecyclerListFragment);

    /**
     * Custom text, button, check box, edit text and radio button views, each with its own
     * overload.
     */
    void inject(PersianTextView persianTextView);

    void inject(TeleCupButton teleCupButton);

    void inject(TeleCupCheckBox teleCupCheckBox);

    void inject(TeleCupDialogEditText teleCupDialogEditText);

    void inject(TeleCupEditText teleCupEditText);

    void inject(TeleCupRadioButton teleCupRadioButton);

    /**
     * From here on the types live in this same package, so they need no import; they are the pages
     * and sections of the screens.
     */
    void inject(ActivePackagesPage activePackagesPage);

    void inject(BookmarkPage bookmarkPage);

    void inject(CategoryContentPage categoryContentPage);

    void inject(CategoryPage categoryPage);

    void inject(ContentSerieCommentsPage contentSerieCommentsPage);

    void inject(ContentSeriePartsPage contentSeriePartsPage);

    void inject(DailyMatchPage dailyMatchPage);

    void inject(FavoriteCompetitionPage favoriteCompetitionPage);

    void inject(HomeContentSeriesSection homeContentSeriesSection);

    void inject(HomeSection homeSection);

    void inject(LeagueListSection leagueListSection);

    void inject(LeagueTableSection leagueTableSection);

    void inject(MatchListSection matchListSection);

    void inject(MyPredictionSection myPredictionSection);

    void inject(NewsPageSection newsPageSection);

    void inject(ProducerListSection producerListSection);

    void inject(PurchasedContentSection purchasedContentSection);

    void inject(PurchasedItemsPage purchasedItemsPage);

    void inject(PurchasedContentsPage purchasedContentsPage);

    void inject(PurchasedPackagesPage purchasedPackagesPage);

    void inject(RelatedContentSeriesPage relatedContentSeriesPage);

    void inject(SearchResultPage searchResultPage);

    void inject(TopScorerPage topScorerPage);

    void inject(VideoDailyRegionListPage videoDailyRegionListPage);

    void inject(VideoRegionContentListPage videoRegionContentListPage);

    /**
     * The last overload takes a view holder rather than a page or section.
     */
    void inject(LoadingViewHolder loadingViewHolder);
}
