/*
 * Binds one match row from an ItemModel: team names, scores, status text, both prediction scores,
 * and an action button that shows either a predict label or earned points. Row clicks, and action
 * clicks for predictable matches, go through clickListener. bind replaces clickListener each time
 * with a HolderClickForwarder to the holder's listener. Score visibility, details visibility,
 * button background and button listener are all set on each bind, so a reused row keeps none of
 * them from its earlier match.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;

public final class MatchViewHolder extends BaseViewHolder {

    /**
     * Read at click time by MatchClickListener2 and MatchActionClickListener; bind overwrites it
     * before setting those listeners.
     */
    ItemClickListener<ItemModel> clickListener;

    private boolean highlightRows = true;

    private PersianTextView homeTeamName;
    private PersianTextView awayTeamName;
    private PersianTextView homeScoreText;
    private PersianTextView awayScoreText;
    private PersianTextView statusText;
    private PersianTextView subtitleText;
    private PersianTextView detailText;
    private TeleCupButton actionButton;
    private LinearLayout detailsLayout;
    private LinearLayout rootLayout;
    private View itemView;

    public MatchViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        homeTeamName = itemView.findViewById(R.id.tv_home_team);
        awayTeamName = itemView.findViewById(R.id.tv_away_team);
        homeScoreText = itemView.findViewById(R.id.tv_home_score);
        awayScoreText = itemView.findViewById(R.id.tv_away_score);
        statusText = itemView.findViewById(R.id.tv_status);
        subtitleText = itemView.findViewById(R.id.tv_subtitle);
        detailText = itemView.findViewById(R.id.tv_detail);
        actionButton = itemView.findViewById(R.id.action_favorite);
        detailsLayout = itemView.findViewById(R.id.ll_details);
        rootLayout = itemView.findViewById(R.id.root);
    }

    @Override
    public void bind(Object model) {
        // A model that is not an ItemModel throws ClassCastException.
        final ItemModel match = (ItemModel) model;

        // Forward clicks from child to external listener
        clickListener = new HolderClickForwarder(this);

        // Fill texts
        homeTeamName.setText(match.homeTeam.displayName);
        awayTeamName.setText(match.awayTeam.displayName);
        homeScoreText.setText(match.homeTeamScore);
        awayScoreText.setText(match.awayTeamScore);
        statusText.setText(match.timeStatus);
        // detailText gets the away prediction and subtitleText gets the home prediction.
        detailText.setText(match.awayPredictionScore);
        subtitleText.setText(match.homePredictionScore);

        // Action UI
        if (match.predictable) {
            // A predictable match shows the predict label instead of the points.
            actionButton.setText(itemView.getResources().getString(R.string.text_view_predict_activity));
        } else {
            // Example: a finished, non-predictable match with predictionPoint "3" shows 3 in
            // Persian digits, a space and the text_point string. A live match shows "-" and the
            // same label.
            String text = "-";
            // Only a finished match shows its prediction points, in Persian digits. Every other
            // status, or empty points, shows "-" before the points label.
            if (MatchStatus.fromValue(match.matchStatus) == MatchStatus.FINISHED) {
                text = TextUtils.isEmpty(match.predictionPoint) ? "-" : AppUtils.toPersianDigits(match.predictionPoint);
            }
            text += " " + itemView.getResources().getString(R.string.text_point);
            actionButton.setText(text);
        }

        // Scores are made visible first because the not-started branch below hides them, and a
        // reused holder would otherwise keep them hidden.
        homeScoreText.setVisibility(View.VISIBLE);
        awayScoreText.setVisibility(View.VISIBLE);

        // This overrides the timeStatus set above. Not started shows persianTime, finished shows a
        // fixed string, and every other status keeps timeStatus.
        if (MatchStatus.fromValue(match.matchStatus) == MatchStatus.NOT_STARTED) {
            statusText.setText(match.persianTime);
            homeScoreText.setVisibility(View.GONE);
            awayScoreText.setVisibility(View.GONE);
        } else if (MatchStatus.fromValue(match.matchStatus) == MatchStatus.FINISHED) {
            statusText.setText("\u067e\u0627\u06cc\u0627\u0646");
        } else {
            statusText.setText(match.timeStatus);
        }

        // Details need both prediction scores. If either is empty, the layout goes INVISIBLE,
        // keeping its space, and the button gets shape_dark6 instead of shape_dark3.
        if (TextUtils.isEmpty(match.homePredictionScore) || TextUtils.isEmpty(match.awayPredictionScore)) {
            detailsLayout.setVisibility(View.INVISIBLE);
            actionButton.setBackground(itemView.getResources().getDrawable(R.drawable.shape_dark6));
        } else {
            detailsLayout.setVisibility(View.VISIBLE);
            actionButton.setBackground(itemView.getResources().getDrawable(R.drawable.shape_dark3));
        }

        if (highlightRows) {
            // leftSide picks hl3 or hl2. When endsGroup is set, setBackground then replaces that
            // color with the matching dialog_background drawable.
            if (match.leftSide) {
                rootLayout.setBackgroundColor(itemView.getResources().getColor(R.color.hl3));
                if(match.endsGroup){
                    rootLayout.setBackground(itemView.getResources().getDrawable(R.drawable.dialog_background_h2));
                }
            } else {
                rootLayout.setBackgroundColor(itemView.getResources().getColor(R.color.hl2));
                if(match.endsGroup){
                    rootLayout.setBackground(itemView.getResources().getDrawable(R.drawable.dialog_background_h1));
                }
            }
        }

        // row click -> handled by clickListener
        rootLayout.setOnClickListener(new MatchClickListener2(this, match));

        // Non-predictable matches get a null listener, which clears one left from an earlier bind
        // of a predictable match.
        if (match.predictable) {
            actionButton.setOnClickListener(new MatchActionClickListener(this, match));
        } else {
            actionButton.setOnClickListener(null);
        }
    }
}
