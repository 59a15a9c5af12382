/*
 * Shows the user's prediction summary, a bar comparing correct and incorrect predictions, and a
 * ranking list. onCreateView inflates the layout, shows the loading layout, wires both tab
 * listeners and asks the prediction service for user data with a callback. The static hideLoading
 * and bindRanking take the fragment as an argument and use its saved root view, so they can only
 * work after onCreateView has set it. bindRanking fills the counters and the bar, then hands the
 * rank lists to addRanks.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

import java.util.List;

import unnamed.HomeFragmentRankingCallback;
import unnamed.HomeFragmentClickListener;
import unnamed.HomeFragmentSecondClickListener;
import unnamed.PredictionRepository;
import unnamed.RankEntry;
import unnamed.ScoreRowHolder;
import unnamed.UserRanking;

public class HomeFragment extends BaseContentFragment {

    /**
     * Kept so bindRanking can look up its views after onCreateView has returned.
     */
    private View rootView;

    /**
     * After bindViews it refers to that row's views, which is how addRanks writes into the
     * separator row.
     */
    public ScoreRowHolder rankingViews;

    LinearLayout rankingsContainer;

    private LinearLayout loadingLayout;

    public PredictionRepository predictionService;

    @Override public final String getScreenName() {
        return "Main fragment";
    }

    /**
     * @see Fragment#onCreate(Bundle)
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // enable help
        helpEnabled = true;

        // inject dependencies
        getAppComponent().inject(this);
    }

    /**
     * @see Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        rankingsContainer = (LinearLayout) rootView.findViewById(R.id.linear_layout_ranking_container);

        loadingLayout = (LinearLayout) rootView.findViewById(R.id.rl_home_loading_layout);

        // Visible from the start and hidden only by hideLoading.
        loadingLayout.setVisibility(View.VISIBLE);

        // set listeners
        LinearLayout linearLayoutFirstTab = (LinearLayout) rootView.findViewById(R.id.linear_layout_home_tab_1);
        LinearLayout linearLayoutSecondTab = (LinearLayout) rootView.findViewById(R.id.linear_layout_home_tab_2);

        linearLayoutFirstTab.setOnClickListener(new HomeFragmentClickListener(this));
        linearLayoutSecondTab.setOnClickListener(new HomeFragmentSecondClickListener(this));

        // The request is sent each time the view is created; its result goes to the callback that
        // holds this fragment.
        predictionService.getUserData(getClass().getSimpleName(), new HomeFragmentRankingCallback(this));

        return rootView;
    }

    public static HomeFragment newInstance(Bundle arguments) {
        HomeFragment fragment = new HomeFragment();

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override public final String getTitle() {
        return getResources().getString(R.string.title_home);
    }

    public static void hideLoading(HomeFragment fragment) {
        fragment.loadingLayout.setVisibility(View.GONE);
    }

    public static void bindRanking(HomeFragment fragment, UserRanking ranking) {
        PersianTextView txtTotalPredictions = (PersianTextView) fragment.rootView
                .findViewById(R.id.txt_user_total_predictions);

        PersianTextView txtTotalPoint = (PersianTextView) fragment.rootView
                .findViewById(R.id.txt_user_total_points);

        // Total predictions is the sum of correct and incorrect; for example 7 plus 3 shows 10.
        txtTotalPredictions.setText(String.valueOf(
                ranking.correctPredictions + ranking.incorrectPredictions));
        txtTotalPoint.setText(String.valueOf(ranking.userScore));

        int correct = ranking.correctPredictions;
        int incorrect = ranking.incorrectPredictions;

        TableLayout tableLayoutUserChart = (TableLayout) fragment.rootView
                .findViewById(R.id.table_layout_user_chart);
        LinearLayout linearLayoutWrongPredictions = (LinearLayout) fragment.rootView
                .findViewById(R.id.linear_layout_wrong_predictions);
        LinearLayout linearLayoutRightPredictions = (LinearLayout) fragment.rootView
                .findViewById(R.id.linear_layout_right_predictions);

        PersianTextView txtWrongPredictionsReading = (PersianTextView) fragment.rootView
                .findViewById(R.id.txt_wrong_predictions_reading);
        PersianTextView txtRightPredictionsReading = (PersianTextView) fragment.rootView
                .findViewById(R.id.txt_right_predictions_reading);

        // bind data
        String wrong = String.valueOf(incorrect) +
                " " +
                fragment.getString(R.string.text_wrongly_predicted);

        String right = String.valueOf(correct) +
                " " +
                fragment.getString(R.string.points_item_title_correct_prediction);

        txtWrongPredictionsReading.setText(wrong);
        txtRightPredictionsReading.setText(right);

        // The bar splits the row by weight: with 7 correct and 3 incorrect the weight sum is 10,
        // so the wrong segment takes 3/10 of the width and the right segment 7/10. A width of 0
        // lets the weight alone set each size.
        tableLayoutUserChart.setWeightSum(correct + incorrect);

        TableRow.LayoutParams wrongLayoutParams = new TableRow.LayoutParams(0
                , TableRow.LayoutParams.MATCH_PARENT, incorrect);

        TableRow.LayoutParams rightLayoutParams = new TableRow.LayoutParams(0
                , TableRow.LayoutParams.MATCH_PARENT, correct);

        linearLayoutWrongPredictions.setLayoutParams(wrongLayoutParams);

        linearLayoutRightPredictions.setLayoutParams(rightLayoutParams);

        // Rows are appended to rankingsContainer without clearing it first.
        fragment.addRanks(ranking.top3Ranks, ranking.otherRanks);
    }

    private void addRanks(List<RankEntry> headRanks, List<RankEntry> body) {
        // Top ranks are added first, in list order.
        if (headRanks.size() > 0) {
            for (RankEntry item :
                    headRanks) {
                rankingViews.addRow(item, rankingsContainer);
            }
        }

        // The separator row of three dots is added only when there are other ranks, even if the
        // top list is empty.
        if (body.size() > 0) {
            // add an indicator row between the top ranks and the rest

            // inflate the layout
            LinearLayout base = (LinearLayout) ((LayoutInflater) rankingsContainer.getContext()
                    .getSystemService("layout_inflater")).inflate(R.layout.ranking_row_item, null, false);

            // bindViews must run first so that rankView, scoreView and userView refer to this new
            // row's views.
            rankingViews.bindViews(base);

            rankingViews.rankView.setText("...");
            rankingViews.scoreView.setText("...");
            rankingViews.userView.setText("...");

            // The separator goes after the top rows and before the remaining ranks, which follow
            // in list order.
            rankingsContainer.addView(base);

            for (RankEntry item :
                    body) {
                rankingViews.addRow(item, rankingsContainer);
            }
        }
    }
}
