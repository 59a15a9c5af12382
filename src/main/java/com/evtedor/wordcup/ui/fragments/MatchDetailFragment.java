/*
 * Shows the detail card and event timeline of one match. onCreateView reads matchId, binds the
 * card views through MatchCardViews, shows a loading state and calls reload. reload asks MatchApi
 * for the detail, passing a MatchDetailEventCallback built with this fragment. The static helpers
 * renderMatch, setMatchDto, showContent, requestReload and the try-again accessors let code
 * outside the class fill and refresh the screen. While started, bus events rebind the card from a
 * MatchItem or patch scores from a MatchInfoEvent. The fragment reloads when a MatchIdsEvent names
 * this match or a MatchRefreshEvent arrives.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.TryAgainView;

import java.util.Collections;

import javax.inject.Inject;

import unnamed.ActionCallback;
import unnamed.CardType;
import unnamed.EventRow;
import unnamed.EventRowBuilder;
import unnamed.EventRowType;
import unnamed.GoalTimeComparator;
import unnamed.ItemClickListener;
import unnamed.ItemModel;
import unnamed.MatchApi;
import unnamed.CardEvent;
import unnamed.MatchCardViews;
import unnamed.MatchDetail;
import unnamed.MatchDetailClickListener;
import unnamed.MatchDetailEventCallback;
import unnamed.MatchDetailRefreshCallback;
import unnamed.MatchFixtures;
import unnamed.MatchIdsEvent;
import unnamed.MatchInfo;
import unnamed.MatchInfoEvent;
import unnamed.MatchItem;
import unnamed.MatchRefreshEvent;
import unnamed.PredictionDialogController;
import unnamed.StringUtils;
import unnamed.Substitution;
import de.greenrobot.event.EventBus;

public class MatchDetailFragment extends BaseContentFragment {

    @Inject
    public PredictionDialogController predictionDialogController;

    @Inject
    public EventRowBuilder eventRowBuilder;

    @Inject
    public MatchCardViews matchBinder;

    @Inject
    public MatchApi matchDataService;

    private View rootView;
    private LinearLayout cardsLayout;
    private LinearLayout emptyLayout;
    private LinearLayout contentLayout;
    private String matchId;
    private MatchDetail matchDto;
    private TryAgainView tryAgainView;
    /**
     * Passed to every bind call on matchBinder.
     */
    ItemClickListener<ItemModel> loadCallback = new MatchDetailClickListener(this);

    /**
     * The try-again view reports retries here; it is wired up in onCreateView.
     */
    private ActionCallback tryAgainListener = new MatchDetailRefreshCallback(this);

    public static MatchDetailFragment newInstance(final String matchId) {
        MatchDetailFragment fragment = new MatchDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("matchId", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_match_detail, container, false);

        // Must be set before reload and before any bus handler compares against it; events are
        // registered only in onStart, which comes after onCreateView.
        matchId = getArguments().getString("matchId");

        cardsLayout = (LinearLayout) rootView.findViewById(R.id.cards_layout);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);
        tryAgainView = (TryAgainView) rootView.findViewById(R.id.try_again_layout);

        tryAgainView.setOnTryAgainListener(tryAgainListener);

        matchBinder.bindViews(rootView);


        // INVISIBLE keeps the content's layout space while the loading indicator shows;
        // showContent later makes it visible.
        contentLayout.setVisibility(View.INVISIBLE);
        tryAgainView.showLoading();

        reload();

        return rootView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpEnabled = true;
        // Injection must happen before onCreateView, which uses matchBinder and matchDataService;
        // onCreate always comes first.
        getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Events arrive only between onStart and onStop, when the views built in onCreateView
        // exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public final String getTitle() {
        return this.getResources().getString(R.string.match_details_tab);
    }


    public void onEvent(final MatchItem event) {
        matchBinder.bind(event.match, true, loadCallback);
    }

    public void onEvent(MatchInfoEvent event) {
        for (MatchInfo matchInfo : event.matchInfos) {
            // Only the first entry with this match id is used. The update is posted to the main
            // looper, so the binding runs on the UI thread whatever thread delivers the event.
            if (this.matchId.equals(matchInfo.matchId)) {
                new Handler(Looper.getMainLooper()).post(() -> updateMatchScores(matchInfo));
                return;
            }
        }
    }

    private void updateMatchScores(MatchInfo matchInfo) {
        // Scores are patched only once setMatchDto has stored a match; until then the info is
        // dropped.
        if (matchDto != null) {
            matchDto.homeTeamScore = matchInfo.homeScore;
            matchDto.awayTeamScore = matchInfo.awayScore;
            matchDto.timeStatus = matchInfo.timeStatus;
            matchDto.matchStatus = matchInfo.matchStatus;
            matchBinder.bind(matchDto, true, loadCallback);
        }
    }

    public void onEvent(MatchIdsEvent event) {
        for (String id : event.matchIds) {
            // Reloads at most once, even when the id appears several times in the event.
            if (this.matchId.equals(id)) {
                reload();
                return;
            }
        }

    }

    public void onEvent(MatchRefreshEvent event) {
        reload();
    }

    private void reload() {
        matchDataService.getMatchDetail(matchId, getClass().getSimpleName(), new MatchDetailEventCallback(this));
    }

    public static void renderMatch(final MatchDetailFragment f, final MatchDetail detail) {
        f.cardsLayout.removeAllViews();
        final EventRowBuilder builder = f.eventRowBuilder;
        final LinearLayout cardsLayout = f.cardsLayout;
        builder.rows.clear();

        for (CardEvent card : detail.fixtures.cards) {
            boolean isHome = true;
            String fault;
            // A card with an empty homeFault counts as the away team's and uses awayFault.
            // homeFault must not be null, since equals is called on it.
            if (!card.homeFault.equals("")) {
                fault = card.homeFault;
            } else {
                fault = card.awayFault;
                isHome = false;
            }
            builder.rows.add(new EventRow(builder, EventRowType.CARD, card.time, fault, CardType.fromValue(card.cardType), isHome));
        }

        final MatchFixtures fixtures = detail.fixtures;
        // Home substitutions are flagged true and away ones false; the label puts the incoming
        // player above the outgoing one.
        for (Substitution substitution : fixtures.homeSubstitutions) {
            builder.rows.add(new EventRow(builder, EventRowType.SUBSTITUTION, substitution.time, substitution.inPlayer + "\n" + substitution.outPlayer, true));
        }
        for (Substitution substitution : fixtures.awaySubstitutions) {
            builder.rows.add(new EventRow(builder, EventRowType.SUBSTITUTION, substitution.time, substitution.inPlayer + "\n" + substitution.outPlayer, false));
        }

        builder.addGoals(detail.fixtures);
        System.out.println(builder.rows);
        // The rows are sorted with GoalTimeComparator and then reversed.
        Collections.sort(builder.rows, new GoalTimeComparator(builder));
        try {
            Collections.reverse(builder.rows);
        } catch (Exception e) {
            // ignored
        }
        System.out.println(builder.rows);

        // The status row is added after the sort and reverse, so it always comes last, and only
        // when timeStatus is non-empty.
        if (!StringUtils.isEmpty(detail.timeStatus)) {
            builder.rows.add(new EventRow(builder, EventRowType.STATUS, "", "", true));
        }

        // Because builder.rows and cardsLayout were both cleared at the start, a repeated render
        // replaces the timeline instead of adding duplicate rows.
        builder.addRows(cardsLayout);
        f.matchBinder.bind(detail, true, f.loadCallback);
    }

    public static void showContent(final MatchDetailFragment f) {
        f.contentLayout.setVisibility(View.VISIBLE);
        f.tryAgainView.hideAll();
    }

    public static MatchDetail setMatchDto(final MatchDetailFragment f, final MatchDetail detail) {
        f.matchDto = detail;
        return detail;
    }


    public static TryAgainView getTryAgainView(final MatchDetailFragment f) {
        return f.tryAgainView;
    }

    public static void requestReload(final MatchDetailFragment f) {
        f.reload();
    }


    /**
     * Makes the same two changes as showContent, in the opposite order.
     */
    public static void showContentAfterRetry(MatchDetailFragment f) {
        f.tryAgainView.hideAll();
        f.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final String getScreenName() {
        return "matches Detail fragment";
    }

}
