/*
 * Lists matches in one of two modes chosen by the "MATCH_TYPE_KEY" argument: the user's predicted
 * matches from a MyPredictionSection, or a league's matches from a MatchListSection keyed by
 * "leagueId". A SectionAdapter2 draws the rows, with swipe refresh on. EventBus handlers keep the
 * list in step: MatchSelectedEvent scrolls to a match, MatchInfoEvent updates live scores outside
 * the predictions mode, and MatchItem copies a whole updated match onto its row. Every handler
 * finds its row with findPositionOf, so only the first row with a given id is touched.
 */
package com.evtedor.wordcup.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.evtedor.wordcup.R;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.GridSpacingDecoration;
import unnamed.ItemClickListener;
import unnamed.ItemModel;
import unnamed.MatchApi;
import unnamed.MatchInfo;
import unnamed.MatchInfoEvent;
import unnamed.MatchItem;
import unnamed.MatchItemListener;
import unnamed.MatchListSection;
import unnamed.MatchScrollRunnable;
import unnamed.MatchSelectedEvent;
import unnamed.MyPredictionSection;
import unnamed.PagedCollection;
import unnamed.PredictionDialogController;
import unnamed.SectionAdapter2;
import unnamed.BaseListAdapter;

public class MatchListFragment extends WordCupRecyclerListFragment<ItemModel> {

    /**
     * Argument key and the values that pick the mode; a missing key is read as matchTypeNormal.
     */
    public static String matchTypeKeyName = "MATCH_TYPE_KEY";
    public static String matchTypeNormal = "MATCH_TYPE_NORMAL";
    public static String userPredictedMatches = "USER_PREDICTED_MATCHES";

    @Inject
    public PredictionDialogController predictionDialogController;

    @Inject
    public MatchApi matchApi;

    public MatchListFragment() {

    }

    @Override
    public final PagedCollection<ItemModel> createDataSource() {

        // Requires arguments; a missing key falls back to the normal mode.
        String matchType = getArguments().getString(matchTypeKeyName, matchTypeNormal);

        // Uses contains, not equals, so any value that holds the predicted-matches text selects
        // that mode.
        if (matchType.contains(userPredictedMatches)) {
            return new MyPredictionSection(new ArrayList<>(), getClass().getSimpleName());
        } else {
            // getString gives null when "leagueId" is absent, and that null goes to the section.
            String leagueId = getArguments().getString("leagueId");
            return new MatchListSection(leagueId, new ArrayList<>(), getClass().getSimpleName());
        }
    }

    @Override
    public final BaseListAdapter<ItemModel> createAdapter(PagedCollection<ItemModel> source, int type) {
        SectionAdapter2 adapter = new SectionAdapter2(source, type);
        return adapter;
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration() {

        // Pixels from the dimension, truncated, passed as the second spacing value.
        int bottomSpacing = (int) getResources().getDimension(R.dimen.x10);
        return new GridSpacingDecoration(0, bottomSpacing, 0, 0, 1);
    }

    @Override
    public final View createEmptyView(ViewGroup root) {
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = li.inflate(R.layout.layout_empty_list, root, false);

        TextView emptyMessage = emptyView.findViewById(R.id.empty_message);
        emptyMessage.setText(R.string.there_is_no_match_for_show);

        return emptyView;
    }

    @Override
    public final ItemClickListener<ItemModel> createEndlessListener() {
        return new MatchItemListener(this);
    }

    /**
     * Returns the index of the first item with this id, and -1 when there is none. matchId must not
     * be null.
     */
    private int findPositionOf(Object matchId) {
        for (ItemModel item : dataSource.items) {
            if (matchId.equals(item.id)) {
                return dataSource.items.indexOf(item);
            }
        }
        return -1;
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; they stay unset before this call.
        getAppComponent().inject(MatchListFragment.this);
    }

    public static MatchListFragment newInstance(Bundle bundle) {
        MatchListFragment fragment = new MatchListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onEvent(MatchSelectedEvent event) {

        // -1 when the match is not listed.
        int pos = findPositionOf(event.matchId);
        // A missing match (-1) is clamped to 0, so the list scrolls to its top. The runnable goes
        // through the RecyclerView's queue, so it runs later on the UI thread.
        recyclerView.post(new MatchScrollRunnable(this, Math.max(pos, 0)));
    }

    public void onEvent(MatchInfoEvent event) {

        // In the predictions mode live-score events are ignored entirely.
        String matchType = getArguments().getString(matchTypeKeyName, matchTypeNormal);
        if (!matchType.contains(userPredictedMatches)) {
            for (MatchInfo info : event.matchInfos) {
                int pos = findPositionOf(info.matchId);
                // Matches that are not in this list are skipped.
                if (pos != -1) {

                    ItemModel detail = (ItemModel) dataSource.getItem(pos);
                    if (detail != null) {
                        detail.homeTeamScore = info.homeScore;
                        detail.awayTeamScore = info.awayScore;
                        detail.timeStatus = info.timeStatus;
                        detail.matchStatus = info.matchStatus;

                        // The Handler on the main looper moves the repaint onto the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> refreshItem(pos));
                    }
                }
            }
        }
    }

    private void refreshItem(int pos) {
        adapter.notifyItemChanged(pos);
    }

    /**
     * Overwrites every listed field of the row from event.match, then repaints it directly on the
     * calling thread, unlike the MatchInfoEvent handler, which posts through a Handler. An id that
     * is not in the list changes nothing.
     */
    public void onEvent(MatchItem event) {
        int position = findPositionOf(event.match.id);

        if (position != -1) {
            ItemModel detail = (ItemModel) dataSource.getItem(position);
            detail.id = event.match.id;
            detail.stateName = event.match.stateName;
            detail.homeTeam = event.match.homeTeam;
            detail.awayTeam = event.match.awayTeam;
            detail.stageId = event.match.stageId;
            detail.stageName = event.match.stageName;
            detail.homeTeamScore = event.match.homeTeamScore;
            detail.awayTeamScore = event.match.awayTeamScore;
            detail.homePredictionScore = event.match.homePredictionScore;
            detail.awayPredictionScore = event.match.awayPredictionScore;
            detail.elapsedTime = event.match.elapsedTime;
            detail.contentSeriId = event.match.contentSeriId;
            detail.persianDate = event.match.persianDate;
            detail.persianTime = event.match.persianTime;
            detail.predictionPoint = event.match.predictionPoint;
            detail.predictable = event.match.predictable;
            detail.timeStatus = event.match.timeStatus;
            detail.matchStatus = event.match.matchStatus;

            adapter.notifyItemChanged(position);
        }
    }

}
