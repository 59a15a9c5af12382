/*
 * Shows one day's matches, the day being chosen by an integer offset from the "pageOffsetKey"
 * argument, and keeps the rows current through EventBus onEvent handlers. When the page becomes
 * visible, setUserVisibleHint posts the day's date as a MessageHolder, asks the DailyMatchPage to
 * fetch matches, and posts a RefreshEvent while two or fewer items are loaded. A MatchInfoEvent
 * copies live scores and status onto matching rows, and a MatchItem copies predicted scores. Both
 * locate rows through findPositionsByMatchId and repaint them on the main thread. A
 * DailyMatchEvent whose day equals this page's offset posts the date again.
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
import java.util.List;

import javax.inject.Inject;

import unnamed.DailyMatchItemListener;
import unnamed.DailyMatchEvent;
import unnamed.DailyMatchPage;
import unnamed.DailyMatches;
import de.greenrobot.event.EventBus;
import unnamed.GridSpacingDecoration;
import unnamed.ItemClickListener;
import unnamed.ItemModel;
import unnamed.MatchInfo;
import unnamed.MatchInfoEvent;
import unnamed.MatchItem;
import unnamed.MessageHolder;
import unnamed.PagedCollection;
import unnamed.PredictionDialogController;
import unnamed.PurchaseEventHandler;
import unnamed.RefreshEvent;
import unnamed.MessageSectionAdapter;
import unnamed.BaseListAdapter;

public class DailyMatchRecyclerListFragment extends WordCupRecyclerListFragment<ItemModel> {

    @Inject
    public PredictionDialogController predictionDialogController;

    @Inject
    public PurchaseEventHandler purchaseEventHandler;

    /**
     * Last value given to setUserVisibleHint; onResume replays it so a page resumed while on
     * screen fetches and posts its date again.
     */
    private boolean visibleToUser = false;
    /**
     * Day offset from the arguments, 0 when there are none; it is handed to the DailyMatchPage and
     * compared with DailyMatchEvent.day.
     */
    private int pageOffset;

    public DailyMatchRecyclerListFragment() {
    }

    public static DailyMatchRecyclerListFragment newInstance(Bundle args) {
        DailyMatchRecyclerListFragment fragment = new DailyMatchRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides any options menu items this fragment would add.
        setMenuVisibility(false);
        // Fills the @Inject fields, which are not set before this call.
        getAppComponent().inject(DailyMatchRecyclerListFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Without arguments pageOffset keeps its default of 0.
        if (getArguments() != null) {
            pageOffset = getArguments().getInt("pageOffsetKey");
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the visibility logic with the stored flag, so fetching and the date post happen
        // again on resume.
        setUserVisibleHint(visibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final PagedCollection<ItemModel> createDataSource() {

        // The page starts with an empty list and receives the class simple name and this page's
        // offset.
        return new DailyMatchPage(new ArrayList<>(), getClass().getSimpleName(), pageOffset);
    }

    @Override
    public final BaseListAdapter<ItemModel> createAdapter(PagedCollection<ItemModel> source, int type) {
        return new MessageSectionAdapter(source, type);
    }

    @Override
    protected final RecyclerView.ItemDecoration createItemDecoration() {

        // getDimension gives pixels as a float; the int cast truncates any fraction.
        int gridSpacing = (int) getResources().getDimension(R.dimen.x14);
        int bottomSpacing = (int) getResources().getDimension(R.dimen.x10);
        return new GridSpacingDecoration(bottomSpacing, gridSpacing, 0, 0, 1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Stored before postDateEvent, which reads it.
        visibleToUser = isVisibleToUser;

        postDateEvent();

        // With no data source yet, nothing is fetched, but the flag is still kept for onResume.
        if (dataSource != null && visibleToUser) {
            ((DailyMatchPage) dataSource).fetchMatches();

            // Two or fewer items, for example an empty list just after fetchMatches was asked,
            // send a RefreshEvent on the default bus.
            if (dataSource.items.size() <= 2) {
                EventBus.getDefault().post(new RefreshEvent());
            }
        }
    }

    private void postDateEvent() {
        // Only a visible page posts, so the date that goes out belongs to the page on screen.
        if (visibleToUser) {
            DailyMatches event = null;

            if (dataSource != null) {
                event = ((DailyMatchPage) dataSource).dailyMatches;
            }

            if (event != null) {
                // Day, month and year are joined with single spaces, in that order.
                String message = event.day + " " + event.month + " " + event.year;
                EventBus.getDefault().post(new MessageHolder(message));
            } else {
                // With no DailyMatches yet, an empty message is posted instead of a date.
                EventBus.getDefault().post(new MessageHolder(""));
            }
        }
    }

    @Override
    public final ItemClickListener<ItemModel> createEndlessListener() {
        return new DailyMatchItemListener(this);
    }

    @Override
    public final boolean hasSwipeRefresh() {
        return false;
    }

    /**
     * Every row whose id equals a MatchInfo's matchId gets its score, time status and match
     * status; a match listed twice updates both rows. The repaint is posted through a Handler on
     * the main looper, so it reaches the adapter on the main thread whichever thread delivered the
     * event.
     */
    public void onEvent(MatchInfoEvent event) {

        for (MatchInfo info : event.matchInfos) {
            List<Integer> positions = findPositionsByMatchId(info.matchId);
            for (Integer position : positions) {
                ItemModel detail = (ItemModel) dataSource.getItem(position);
                // Positions for which getItem gives null are skipped.
                if (detail != null) {
                    detail.homeTeamScore = info.homeScore;
                    detail.awayTeamScore = info.awayScore;
                    detail.timeStatus = info.timeStatus;
                    detail.matchStatus = info.matchStatus;

                    new Handler(Looper.getMainLooper()).post(() -> refreshLiveScore(position));
                }
            }
        }
    }

    private void refreshLiveScore(Integer position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Only the two predicted scores are copied; live scores and status stay as they were.
     */
    public void onEvent(MatchItem event) {
        List<Integer> positions = findPositionsByMatchId(event.match.id);

        for (Integer position : positions) {
            ItemModel detail = (ItemModel) dataSource.getItem(position);
            if (detail != null) {
                detail.homePredictionScore = event.match.homePredictionScore;
                detail.awayPredictionScore = event.match.awayPredictionScore;
                new Handler(Looper.getMainLooper()).post(() -> refreshPrediction(position));
            }
        }
    }

    private void refreshPrediction(Integer position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public final View createEmptyView(ViewGroup root) {
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = li.inflate(R.layout.layout_empty_list, root, false);

        TextView emptyMessage = emptyView.findViewById(R.id.empty_message);
        emptyMessage.setText(R.string.there_is_no_match_for_show);

        return emptyView;
    }

    public void onEvent(DailyMatchEvent event) {
        // Pages with another offset ignore the event, and postDateEvent itself posts only when
        // this page is visible.
        if (event.day == pageOffset) {
            postDateEvent();
        }
    }

    /**
     * Returns the indices in dataSource.items, in ascending order, where matchId.equals(item.id);
     * the list is empty when none match, and matchId must not be null. Example: item ids [7, 9, 7]
     * with matchId 7 give [0, 2].
     */
    private List<Integer> findPositionsByMatchId(Object matchId) {
        List<Integer> positions = new ArrayList<>();
        int position = 0;
        for (ItemModel detail : dataSource.items) {
            if (matchId.equals(detail.id)) {
                positions.add(position);
            }
            position++;
        }
        return positions;
    }
}
