/*
 * Shows one match's statistics as rows, each with a home value, an away value, the statistic name
 * and a progress bar for the home side's share. The match detail comes from the parent fragment's
 * matchDto when the view is created, or later from a MatchDetailEvent received over EventBus while
 * the fragment is started. In both cases loadStatistics passes the detail to the injected
 * presenter, and updateView rebuilds the rows. Until data arrives the content is hidden and the
 * TryAgainView shows loading; a MatchMessageEvent replaces that with an error message.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.BackgroundProgressBar;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TryAgainView;

import javax.inject.Inject;

import unnamed.ActionCallback;
import de.greenrobot.event.EventBus;
import unnamed.MatchCardViews;
import unnamed.MatchDetail;
import unnamed.MatchDetailEvent;
import unnamed.MatchMessageEvent;
import unnamed.MatchStatistic;
import unnamed.MatchStatisticsClickListener;
import unnamed.MatchStatisticsRefreshCallback;
import unnamed.StringUtils;

/**
 * Fragment to show a match statistics
 *
 */
public class MatchStatisticsFragment extends BaseContentFragment {

    private LinearLayout statisticsList;
    private LinearLayout contentLayout;
    private TryAgainView tryAgainView;

    private View rootView;

    /**
     * Created when the fragment is constructed, with a reference to this fragment, and set on the
     * TryAgainView in onCreateView as its try-again listener.
     */
    private ActionCallback tryAgainListener = new MatchStatisticsRefreshCallback(this);

    /**
     * Injected in onCreate through the app component, so it can only be used from onCreate on.
     */
    @Inject
    public MatchCardViews tryAgainPresenter;

    public MatchStatisticsFragment() {
    }

    public static MatchStatisticsFragment newInstance(Bundle arguments) {
        MatchStatisticsFragment fragment = new MatchStatisticsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpEnabled = true;
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_match_statistics_content, container, false);
        statisticsList = (LinearLayout) rootView.findViewById(R.id.statisticsList);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.contentLayout);

        tryAgainView = (TryAgainView) rootView.findViewById(R.id.tryAgainView);
        tryAgainView.setOnTryAgainListener(tryAgainListener);

        // Views are bound here, before loadStatistics below can pass match data to the presenter.
        tryAgainPresenter.bindViews(rootView);

        // The parent must be a MatchDetailBaseFragment or this cast throws; a null matchDto means
        // the detail has not been loaded yet.
        MatchDetail matchDetail = ((MatchDetailBaseFragment)getParentFragment()).matchDto;
        if(matchDetail != null) {
            loadStatistics(matchDetail);
            updateView(matchDetail);
        } else {
            // INVISIBLE, unlike GONE, keeps the content's space in the layout while loading is
            // shown; showContent makes it visible again.
            contentLayout.setVisibility(View.INVISIBLE);
            tryAgainView.showLoading();
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop, so a detail or message posted while
        // the fragment is stopped does not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus handler, matched by its onEvent name and parameter type. It shows the content
     * first, then binds the new detail and rebuilds the rows.
     */
    public void onEvent(MatchDetailEvent event) {
        showContent();
        loadStatistics(event.detail);
        updateView(event.detail);
    }

    public void onEvent(MatchMessageEvent event){
        // Shows the event's translated message in the TryAgainView's error state.
        tryAgainView.showError(event.message.translatedMessage);
    }

    private void updateView(MatchDetail matchDetail){
        // Clearing the list first stops repeated calls, such as a second MatchDetailEvent, from
        // stacking duplicate rows.
        statisticsList.removeAllViews();
        try {
            for (MatchStatistic statistic : matchDetail.fixtures.statistics) {

                RelativeLayout mostStatsLayout = (RelativeLayout) getLayoutInflater()
                        .inflate(R.layout.element_progress_row, null, false);

                PersianTextView homeTextView = (PersianTextView) mostStatsLayout.findViewById(R.id.homeTextView);
                PersianTextView awayTextView = (PersianTextView) mostStatsLayout.findViewById(R.id.awayTextView);
                PersianTextView statNameView = (PersianTextView) mostStatsLayout.findViewById(R.id.statNameView);
                BackgroundProgressBar backgroundProgressBar = (BackgroundProgressBar)mostStatsLayout.findViewById(R.id.matchStatProgressbar);

                // A blank value leaves the view with whatever text the row layout gives it.
                if (!StringUtils.isEmpty(statistic.home)) {
                    homeTextView.setText(statistic.home);
                }
                if (!StringUtils.isEmpty(statistic.away)) {
                    awayTextView.setText(statistic.away);
                }
                if (!StringUtils.isEmpty(statistic.type)) {
                    statNameView.setText(statistic.type);
                }


                // Both values are parsed even when blank. A blank or non-numeric value throws
                // NumberFormatException, which stops the loop at this row, keeps the rows already
                // added and skips showContent.
                Integer homeStatValue = Integer.valueOf(statistic.home);
                Integer awayStatValue = Integer.valueOf(statistic.away);
                int totalStatValue = homeStatValue + awayStatValue;

                // If both sides are zero, the float division would be 0/0 and give NaN, so the bar
                // is set to an even 50.
                if(totalStatValue == 0){
                    backgroundProgressBar.setProgress(50.0F);
                }else {
                    // Home share as a percentage. For example, home 6 and away 4 give 6 / 10 * 100
                    // = 60.0. The cast to float comes before the division, so the result is not
                    // cut down to an integer.
                    float progressValue = ((float) homeStatValue / totalStatValue * 100);
                    backgroundProgressBar.setProgress(progressValue);
                }

                statisticsList.addView(mostStatsLayout);
            }
            // Reached only when every row has been added; a null fixtures or statistics list
            // throws NullPointerException before this point.
            showContent();
        } catch (NullPointerException ignored) {
            // incomplete statistics leave the content hidden
        } catch (NumberFormatException ignored) {
            // non-numeric statistics leave the content as it was
        }
    }

    private void loadStatistics(MatchDetail matchDetail){
        // Passes the detail to the presenter together with a click listener bound to this
        // fragment; the false flag is passed unchanged.
        tryAgainPresenter.bind(matchDetail, false, new MatchStatisticsClickListener(this));
    }

    private void showContent(){
        contentLayout.setVisibility(View.VISIBLE);
        // hideAll clears the TryAgainView's loading and error states, so only the content shows.
        tryAgainView.hideAll();
    }

    @Override
    public final String getScreenName() {
        return null;
    }

    /**
     * Static accessor that gives code outside the class access to the given fragment's private
     * tryAgainView.
     */
    public static TryAgainView getTryAgainView(MatchStatisticsFragment fragment)
    {
        return fragment.tryAgainView;
    }
}
