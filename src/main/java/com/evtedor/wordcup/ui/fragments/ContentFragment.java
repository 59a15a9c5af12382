/*
 * Shows one content item of a series: a cover with a watch or buy button, an inline video player,
 * and a list with the item's details, the series' other parts, related series and a comments
 * entry. newInstance puts the series id, selected content id, excluded id and title into the
 * arguments, and a series id of 0 shows an empty notice instead of the detail layout.
 * onActivityCreated either restores the serialized detail bundle or calls loadContent, which asks
 * the presenter to fetch the content with a ContentCallback built on this fragment. Static methods
 * that take the fragment as a parameter read or set its private fields and run its private steps
 * from outside the class. EventBus events toggle the header item's pinned flag or start a reload.
 */
package com.evtedor.wordcup.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.TryAgainView;

import java.util.ArrayList;

import unnamed.ActionCallback;
import unnamed.ActionListener;
import unnamed.AppUtils;
import unnamed.ArticleItem;
import unnamed.AuthenticatedRequester;
import unnamed.ContentSummary;
import unnamed.PartsCallback;
import unnamed.CommentDialogLauncher;
import unnamed.ContentActionsCallback;
import unnamed.ContentActionsListener;
import unnamed.ContentCallback;
import unnamed.ContentClickListener;
import unnamed.ContentCommentsListener;
import unnamed.ContentDetailBundle;
import unnamed.ContentFilterListener;
import unnamed.ContentLinkItem;
import unnamed.ContentRefreshClickListener;
import unnamed.ContentRelatedListener;
import unnamed.ContentRepository;
import unnamed.ContentRetryListener;
import unnamed.ContentSerieDetailPage;
import unnamed.ContentSerieApi;
import unnamed.ContentSerieCancelResult;
import unnamed.ContentSerieGroup;
import unnamed.CardItem;
import unnamed.ContentItem;
import unnamed.ContentSerieListener;
import unnamed.ContentSeriePartsListener;
import unnamed.ContentSeriesPageResponse;
import unnamed.ContentListResponse;
import unnamed.DataCallback;
import unnamed.DividerItem;
import de.greenrobot.event.EventBus;
import unnamed.GridSpacingDecoration;
import unnamed.HomeAdapter;
import unnamed.ImageLoader;
import unnamed.ListItem2;
import unnamed.RefreshEvent;
import unnamed.ProgressItem;
import unnamed.StatusCallback;
import unnamed.SubmitError;
import unnamed.SubmitFailure;
import unnamed.SubmitResult;
import unnamed.SubmitSuccess;
import unnamed.CardActionListener;
import unnamed.VideoPlayerHolder;

public class ContentFragment extends BaseContentFragment {
    /**
     * Null until a fetch or restored state supplies it; updateHeaderViews, buildItemList,
     * playVideo and shareContent all dereference it, so they must run only after it is set.
     */
    private ContentDetailBundle contentDetail;
    private View rootView;
    private ViewGroup playerContainer;
    /**
     * Assigned only in playVideo, so it stays null until playback starts and is nulled again in
     * onDestroy; that is why every other use is null-checked.
     */
    private VideoPlayerHolder videoPlayer;
    private TryAgainView tryAgainView;
    private ImageView coverImage;
    private ImageView watchButton;
    private View buyButton;
    private RelativeLayout coverLayout;
    private RecyclerView recyclerView;
    /**
     * Backing data of the adapter. buildItemList replaces its items list as a whole, and
     * setHeaderFlag assumes the first entry is the ArticleItem.
     */
    private ContentSerieDetailPage detailPage;
    private HomeAdapter adapter;
    /**
     * loadContent sends every fetch through this object.
     */
    public ContentSerieApi presenter;
    public CommentDialogLauncher commentDialogLauncher;
    public AuthenticatedRequester bookmarkRequester;
    public ContentRepository contentRepository;
    /**
     * Set by a RefreshEvent and never cleared here; once true, refreshContent rebuilds only the
     * list and skips the header and visibility steps.
     */
    private boolean reloadRequested;
    /**
     * Copied into the ArticleItem on each list build, so a change shows only after buildItemList
     * runs again.
     */
    private boolean favorite;
    /**
     * Each listener wraps this fragment and is created with the instance; onCreateView hands them
     * to the views and the adapter.
     */
    private View.OnClickListener watchClickListener = new ContentClickListener(this);
    private View.OnClickListener buyClickListener = new ContentRefreshClickListener(this);
    private StatusCallback playerListener = new ContentSerieListener(this);
    private PartsCallback partClickListener = new ContentSeriePartsListener(this);
    private CardActionListener relatedClickListener = new ContentCommentsListener(this);
    private ActionListener downloadListener = new ContentFilterListener(this);
    private DataCallback commentsListener = new ContentRelatedListener(this);
    private ContentActionsCallback bookmarkListener = new ContentActionsListener(this);
    private ActionCallback tryAgainListener = new ContentRetryListener(this);

    public static ContentDetailBundle getContentDetail(ContentFragment fragment) {
        return fragment.contentDetail;
    }

    public static ContentDetailBundle setContentDetail(ContentFragment fragment, ContentDetailBundle dto) {
        return (fragment.contentDetail = dto);
    }

    public static void setHeaderFlag(ContentFragment fragment, boolean flag) {
        fragment.setHeaderFlag(flag);
    }

    public static boolean setFavorite(ContentFragment fragment, boolean flag) {
        return fragment.favorite = flag;
    }

    public static TryAgainView getTryAgainView(ContentFragment fragment) {
        return fragment.tryAgainView;
    }

    public static void loadContent(ContentFragment fragment) {
        fragment.loadContent();
    }

    public static boolean isReloadRequested(ContentFragment fragment) {
        return fragment.reloadRequested;
    }

    /**
     * The Integer parameters are unboxed, so a null argument throws NullPointerException.
     * loadContent treats -1 for the content or exclude id as absent, and a series id of 0 makes
     * onCreateView show the empty notice.
     */
    public static ContentFragment newInstance(String seriesTitle
            , Integer contentSerieId, Integer selectedContentId, Integer excludeId) {
        Bundle bundle = new Bundle();
        bundle.putInt("CONTENT_SERIE_ID", contentSerieId.intValue());
        bundle.putInt("CONTENT_ID", selectedContentId.intValue());
        bundle.putInt("EXCLUDE_ID", excludeId.intValue());
        bundle.putString("CONTENT_SERIE_TITLE", seriesTitle);
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view is built and before loadContent uses the presenter.
        this.getAppComponent().inject(this);
        this.scrollEnabled = true;
        this.backEnabled = true;
        // Registered for the whole life of the instance and unregistered in onDestroy, so events
        // can arrive while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A series id of 0, which is also what getInt returns for a missing key, takes the empty
        // branch. None of the view fields below are assigned then, and later code guards on the
        // same id check.
        if (this.getArguments().getInt("CONTENT_SERIE_ID") == 0) {
            this.rootView = inflater.inflate(R.layout.layout_empty_notice, container, false);
            ((TextView) this.rootView.findViewById(R.id.empty_notice)).setText(R.string.no_top_scorer);
            this.rootView.findViewById(R.id.empty_notice_frame).setVisibility(View.VISIBLE);
        } else {
            this.rootView = inflater.inflate(R.layout.fragment_content, container, false);
            this.playerContainer = (ViewGroup)this.rootView.findViewById(R.id.content_player_container);
            this.coverImage = (ImageView)this.rootView.findViewById(R.id.content_cover_image);
            this.watchButton = (ImageView)this.rootView.findViewById(R.id.content_watch_button);
            this.buyButton = this.rootView.findViewById(R.id.content_buy_button);
            this.coverLayout = (RelativeLayout)this.rootView.findViewById(R.id.content_cover_layout);
            this.tryAgainView = (TryAgainView)this.rootView.findViewById(R.id.content_try_again);
            this.recyclerView = (RecyclerView)this.rootView.findViewById(R.id.content_list);
            this.tryAgainView.setOnTryAgainListener(this.tryAgainListener);
            this.watchButton.setOnClickListener(this.watchClickListener);
            this.buyButton.setOnClickListener(this.buyClickListener);
            this.playerContainer.getLayoutParams().height = AppUtils.getSixteenByNineHeight(this.getContext());
            ArrayList<ListItem2> items = new ArrayList<ListItem2>();
            // The page starts empty and buildItemList later swaps in its items; notifyDataSetChanged refreshes
            // the adapter from the page.
            this.detailPage = new ContentSerieDetailPage(items);
            this.adapter = new HomeAdapter(this.detailPage);
            // The adapter takes its listeners as public fields, and each one is filled before the
            // adapter is attached to the list.
            this.adapter.slidePool = this.playerListener;
            this.adapter.actionListener = this.partClickListener;
            this.adapter.cartListener = this.bookmarkListener;
            this.adapter.sharePool = this.commentsListener;
            this.adapter.wishListener = this.downloadListener;
            this.adapter.tracker = this.relatedClickListener;
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.setHasFixedSize(true);
            // Orientation 1 is vertical, and false keeps the normal item order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), 1, false);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Nested scrolling is off, so the list does not pass its scrolls to an enclosing
            // scrolling parent.
            this.recyclerView.setNestedScrollingEnabled(false);
            this.recyclerView.removeItemDecoration(new GridSpacingDecoration(0, 0, 0, 0, 1));
            this.adapter.notifyDataSetChanged();
        }

        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.getArguments().getInt("CONTENT_SERIE_ID") != 0) {
            // Shows the loading state until refreshContent or a restore hides it. The same id
            // check as in onCreateView keeps this away from the view that was never inflated.
            this.tryAgainView.showLoading();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation the saved detail bundle is reused and no request is made; the header, the
        // list page and the adapter's error state are restored from the Bundle that
        // onSaveInstanceState filled.
        if (savedInstanceState != null) {
            ContentDetailBundle contentDetailBundle = (ContentDetailBundle)
                    savedInstanceState.getSerializable("CONTENT_DTO");

            if (contentDetailBundle != null) {
                this.contentDetail = contentDetailBundle;
                this.tryAgainView.hideAll();
                this.showDetails();
                this.updateHeaderViews();
                this.adapter.restoreErrorState(savedInstanceState);
                this.detailPage.restoreState(savedInstanceState);
                return;
            }
        }

        // Without saved data, a fetch starts only for a real series id.
        if (this.getArguments().getInt("CONTENT_SERIE_ID") != 0) {
            this.loadContent();
        }
    }

    /**
     * Loads the cover only when a URL is present, otherwise the layout's image stays. Exactly one
     * of watch or buy is visible, chosen by content.isPurchased.
     */
    private void updateHeaderViews() {
        if (!TextUtils.isEmpty(this.contentDetail.content.imageUrl)) {
            ImageLoader.loadImage(this.getContext(),
                    this.coverImage, this.contentDetail.content.imageUrl, R.drawable.content_cover_placeholder);
        }

        if (this.contentDetail.content.isPurchased) {
            this.watchButton.setVisibility(View.VISIBLE);
            this.buyButton.setVisibility(View.GONE);
        } else {
            this.watchButton.setVisibility(View.GONE);
            this.buyButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the whole list from contentDetail in a fixed order. The ArticleItem header comes
     * first, and setHeaderFlag relies on it being at index 0. Next come a divider and one
     * ContentItem per part, plus a ProgressItem when more part pages exist, then one
     * related-series group, then a divider and two link rows. The part and related blocks are
     * skipped when their response or item list is null or empty.
     */
    private void buildItemList() {
        ContentSerieDetailPage page = this.detailPage;
        ArrayList<ListItem2> items = new ArrayList<ListItem2>();
        ArticleItem articleItem = new ArticleItem(
                this.contentDetail.content.title,
                this.contentDetail.content.duration,
                this.contentDetail.content.description,
                this.contentDetail.content.shareLink,
                this.contentDetail.contentSerie.title,
                this.contentDetail.contentSerie.description,
                this.contentDetail.contentSerie.partsCount,
                this.contentDetail.contentSerie.priceString,
                this.contentDetail.contentSerie.purchaseKeyword,
                this.contentDetail.contentSerie.purchaseNotice,
                this.contentDetail.contentSerie.isPurchased,
                this.contentDetail.content.isBookmarked,
                this.favorite);
        items.add(articleItem);

        if (this.contentDetail.pagedContentParts != null
                && this.contentDetail.pagedContentParts.items != null
                && (!this.contentDetail.pagedContentParts.items.isEmpty())) {
            // Every part row gets the same series id from the arguments.
            Integer contentSerieId = this.getArguments().getInt("CONTENT_SERIE_ID");
            items.add(new DividerItem());
            ContentListResponse contentParts = this.contentDetail.pagedContentParts;

            for (ContentSummary part : contentParts.items) {
                ContentItem partItem = new ContentItem(
                        part.id,
                        contentSerieId,
                        part.title,
                        part.imageUrl,
                        part.duration,
                        part.producer,
                        part.purchaseKeyword,
                        part.purchaseNotice,
                        part.isPurchased);

                items.add(partItem);
            }

            // More part pages remain while page is below totalPage: page 1 of 3 adds the
            // ProgressItem, page 3 of 3 does not.
            if (contentParts.page < contentParts.totalPage) {
                items.add(new ProgressItem());
            }
        }

        if (this.contentDetail.pagedRelatedContentSeries != null
                && this.contentDetail.pagedRelatedContentSeries.items != null
                && (!this.contentDetail.pagedRelatedContentSeries.items.isEmpty())) {
            ArrayList<CardItem> relatedItems = new ArrayList<CardItem>();
            ContentSeriesPageResponse relatedSeries = this.contentDetail.pagedRelatedContentSeries;

            for (ContentSerieCancelResult serie : relatedSeries.items) {
                relatedItems.add(new CardItem(serie));
            }

            // Worked example: smallestScreenWidthDp 360 gives 3 columns, so the width is (360 -
            // (3*16 + 8)) / 3.5 = 304 / 3.5, about 86.9 dp. The subtraction is done in int and the
            // division in float.
            int columnCount = this.getColumnCount();
            int width = this.getResources().getConfiguration().smallestScreenWidthDp;

            // Item width in dp for the current column count.
            float itemWidth = (width - (columnCount * 16 + 8)) / (((float) columnCount)
                    + 0.5f);

            // The group carries the series id, the related list's page size and total pages, the
            // computed width and the column count. getColumnCount is called again here and returns
            // the same value as above.
            ContentSerieGroup group = new ContentSerieGroup(
                    this.getArguments().getInt("CONTENT_SERIE_ID"),
                    this.getResources().getString(R.string.related_series_title),
                    relatedItems,
                    relatedSeries.pageSize,
                    relatedSeries.totalPage,
                    itemWidth,
                    this.getColumnCount());

            items.add(group);
        }

        // The comments of the series and the row to write one.
        items.add(new DividerItem());
        items.add(new ContentLinkItem(R.layout.content_comments_row));
        items.add(new ContentLinkItem(R.layout.item_hero_small));

        // The list reference is replaced rather than changed in place, so the adapter shows the
        // new rows only after the notify call below.
        page.items = items;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a visible player reacts. Orientation 2 is landscape and enters fullscreen, and any
        // other value exits it.
        if (this.playerContainer != null && this.playerContainer.isShown()) {
            if (this.videoPlayer != null) {
                if (newConfig.orientation == 2) {
                    this.videoPlayer.enterFullscreen();
                } else {
                    this.videoPlayer.exitFullscreen();
                }
            }
        }
    }

    /**
     * Returns false only when the player is shown and its onBackPressed returns true; in every
     * other case the base class decides. Calling this has a side effect, because it forwards the
     * press to the player.
     */
    @Override
    public final boolean isBackEnabled() {
        boolean result;
        if (this.playerContainer != null) {
            if (!this.playerContainer.isShown()
                    || (this.videoPlayer == null)
                    || (!this.videoPlayer.onBackPressed())) {
                result = super.isBackEnabled();
            } else {
                result = false;
            }
        } else {
            result = super.isBackEnabled();
        }

        return result;
    }

    /**
     * Same result as isBackEnabled, including the call into the player.
     */
    public final boolean handleBackPress() {
        return this.isBackEnabled();
    }

    /**
     * Only events with reloadRequested set start a fetch, and the flag they leave set makes the
     * later refreshContent rebuild only the list.
     */
    public void onEvent(RefreshEvent event) {
        if (event.reloadRequested) {
            this.reloadRequested = true;
            this.loadContent();
        }
    }

    /**
     * Failure and error set the header item's pinned flag, while result and success clear it;
     * result and error also show the event message as a long toast.
     */
    public void onEvent(SubmitFailure event) {
        this.setHeaderFlag(true);
    }

    public void onEvent(SubmitResult event) {
        this.setHeaderFlag(false);
        Toast.makeText(this.getActivity(), event.message, Toast.LENGTH_LONG).show();
    }

    public void onEvent(SubmitSuccess event) {
        this.setHeaderFlag(false);
    }

    public void onEvent(SubmitError event) {
        this.setHeaderFlag(true);
        Toast.makeText(this.getActivity(), event.message, Toast.LENGTH_LONG).show();
    }

    /**
     * Needs buildItemList to have run. On an empty list get(0) throws IndexOutOfBoundsException,
     * and a first item of another type throws ClassCastException.
     */
    private void setHeaderFlag(boolean flag) {
        ((ArticleItem) this.detailPage.items.get(0)).pinned = flag;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Shows the cover and hides the player frame, the reverse of what playVideo does.
     */
    private void showDetails() {
        this.coverLayout.setVisibility(View.VISIBLE);
        this.rootView.findViewById(R.id.content_player_frame).setVisibility(View.GONE);
    }

    /**
     * Releases the player before dropping the reference, and ends the EventBus registration made
     * in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.videoPlayer != null) {
            this.videoPlayer.release();
        }

        this.videoPlayer = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Playback pauses whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.videoPlayer != null) {
            this.videoPlayer.pausePlayback();
        }
    }

    /**
     * The fullscreen state is reapplied from the current orientation (1 portrait, 2 landscape),
     * since the device may have rotated while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.videoPlayer != null) {
            if (this.getResources().getConfiguration().orientation == 1) {
                this.videoPlayer.exitFullscreen();
            } else if (this.getResources().getConfiguration().orientation == 2) {
                this.videoPlayer.enterFullscreen();
            }
        }
    }

    /**
     * Reads the ids from the arguments and turns the -1 marker into null for the content and
     * exclude ids. For example, CONTENT_ID -1 and EXCLUDE_ID 7 fetch with contentId null and
     * excludeId 7. A missing key reads as 0 and is passed as 0, not null. The call also passes the
     * simple class name, and the ContentCallback built on this fragment receives the result.
     */
    private void loadContent() {
        Integer contentId;
        Integer contentSerieId = this.getArguments().getInt("CONTENT_SERIE_ID");
        Integer requestedContentId = this.getArguments().getInt("CONTENT_ID");
        Integer excludeId = this.getArguments().getInt("EXCLUDE_ID");
        if (requestedContentId == -1)
            contentId = null;
        else
            contentId = requestedContentId;

        if (excludeId == -1)
            excludeId = null;

        ContentCallback callback =
                new ContentCallback(this);
        this.presenter.fetchContent(
                contentSerieId,
                contentId,
                excludeId,
                this.getClass().getSimpleName(),
                callback);
    }

    /**
     * Saves only what exists: the detail bundle under CONTENT_DTO, which onActivityCreated reads
     * back, plus the page state and the adapter's error state. On the empty-notice screen all
     * three are null and nothing is written.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (this.contentDetail != null) {
            outState.putSerializable("CONTENT_DTO", this.contentDetail);
        }

        if (this.detailPage != null) {
            this.detailPage.saveState(outState);
        }

        if (this.adapter != null) {
            this.adapter.saveErrorState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Maps smallestScreenWidthDp to a column count: below 480 gives 3, 480 to 599 gives 4, 600 to
     * 749 gives 5, and 750 or more gives 6. For example, 600 dp gives 5.
     */
    private int getColumnCount() {
        int result = this.getResources().getConfiguration().smallestScreenWidthDp;

        if (result < 480) {
            result = 3;
        } else if ((result < 600) && (result >= 480)) {
            result = 4;
        } else if ((result >= 600) && (result < 750)) {
            result = 5;
        } else if (result >= 750){
            result = 6;
        } else
            result=0;


        return result;
    }



    /**
     * Uses only the first play link. With no list, an empty list or a null first link it shows a
     * toast and leaves the cover in place. Otherwise it swaps the cover for the player frame,
     * builds a new VideoPlayerHolder over the container, sets its source and starts it, and enters
     * fullscreen at once if the device is already in landscape.
     */
    public static void playVideo(ContentFragment fragment) {
        String videoUrl;
        if (fragment.contentDetail.content.playLinks != null
                && !fragment.contentDetail.content.playLinks.isEmpty()
                && fragment.contentDetail.content.playLinks.get(0).link != null) {
            videoUrl = fragment.contentDetail.content.playLinks.get(0).link;
        } else {
            videoUrl = null;
        }

        if (videoUrl == null) {
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.video_link_missing), Toast.LENGTH_LONG).show();
        } else {
            fragment.coverLayout.setVisibility(View.GONE);
            VideoPlayerHolder videoPlayerHolder;
            fragment.rootView.findViewById(R.id.content_player_frame).setVisibility(View.VISIBLE);
            videoPlayerHolder = new VideoPlayerHolder(fragment.getActivity(),
                    (ViewGroup) fragment.rootView.findViewById(R.id.content_player_container));
            fragment.videoPlayer = videoPlayerHolder;
            videoPlayerHolder.sourceUri = Uri.parse(videoUrl);
            videoPlayerHolder.contentType = 2;
            videoPlayerHolder.restart(true);
            if (fragment.getResources().getConfiguration().orientation == 2) {
                fragment.videoPlayer.enterFullscreen();
            }
        }
    }

    /**
     * The repository opens the dialog with the activity as host.
     */
    public static void showPurchaseDialog(ContentFragment fragment) {
        fragment.contentRepository.showPurchaseDialog(fragment.getActivity());
    }

    /**
     * Builds a plain-text SEND intent whose text is the quoted name, a localized suffix and the
     * share link on a new line, for example "Final" followed by the suffix, then the link. The
     * series title from the arguments is used unless it is null or empty, in which case the
     * content title is used. A chooser is started, and if no app can handle it a toast is shown
     * instead.
     */
    public static void shareContent(ContentFragment fragment) {

        String name;
        Intent sharingIntent = new Intent("android.intent.action.SEND");
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra("android.intent.extra.SUBJECT", "");
        name = fragment.getArguments().getString("CONTENT_SERIE_TITLE");
        if (TextUtils.isEmpty(name)) {
            name = fragment.contentDetail.content.title;
        }

        sharingIntent.putExtra("android.intent.extra.TEXT", "\"" + name
                + "\" " + fragment.getResources().getString(R.string.share_text_suffix)
                + "\n" + fragment.contentDetail.content.shareLink);

        try {
            Intent intent = Intent.createChooser(
                    sharingIntent, fragment.getActivity().getString(R.string.share_chooser_title));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), R.string.share_no_app, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On the first load this hides the loading view, fills the header, shows the cover and builds
     * the list. After a RefreshEvent has set reloadRequested, only the list is rebuilt and the
     * header views keep their earlier state.
     */
    public static void refreshContent(ContentFragment fragment) {
        if (fragment.reloadRequested)
            fragment.buildItemList();
        else {
            fragment.tryAgainView.hideAll();
            fragment.updateHeaderViews();
            fragment.showDetails();
            fragment.buildItemList();
        }
    }

    @Override
    public final String getScreenName() {
        return "ContentDetail";
    }
}
