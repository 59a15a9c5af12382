/*
 * Fills a match card's views from a MatchDetail and wires its clicks. bindViews must run first on
 * the card's root view, since bind reads the cached views; bind then converts the match to an
 * ItemModel and sets logos, names, predictions, the predict button, score and time, hiding views
 * whose text is empty. Clicks on the card and, for predictable matches, on the button go to the
 * listener stored in clickListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;

/**
 * helper class handling views of a match card
 */
public final class MatchCardViews
{
    /**
     * Read by the click listeners at click time, so each bind replaces the target for listeners
     * created earlier too.
     */
    ItemClickListener<ItemModel> clickListener;
    private ImageView homeLogo;
    private ImageView awayLogo;
    private PersianTextView homeName;
    private PersianTextView awayName;
    private PersianTextView stageName;
    private PersianTextView homePredictionLabel;
    private PersianTextView awayPredictionLabel;
    private PersianTextView homeScore;
    private PersianTextView awayScore;
    private PersianTextView elapsedTime;
    private PersianTextView persianDate;
    private View scoreRow;
    private View homePredictionRow;
    private TeleCupButton predictButton;
    private RelativeLayout cardLayout;
    private View rootView;
    /**
     * Defaults to true; bind overwrites it with the caller's choice on every call.
     */
    private boolean showPredictions;
    
    public MatchCardViews()
    {
        showPredictions = true;
    }

    public final void bindViews(View rootView)
    {
        this.rootView = rootView;
        homeLogo = (ImageView) rootView.findViewById(R.id.card_match_home_team_logo);
        awayLogo = (ImageView) rootView.findViewById(R.id.card_match_away_team_logo);
        homeName = (PersianTextView) rootView.findViewById(R.id.card_match_home_team_name);
        awayName = (PersianTextView) rootView.findViewById(R.id.card_match_away_team_name);
        stageName = (PersianTextView) rootView.findViewById(R.id.card_match_stage);
        homePredictionLabel = (PersianTextView) rootView.findViewById(R.id.card_match_home_pridiction_score);
        awayPredictionLabel = (PersianTextView) rootView.findViewById(R.id.card_match_away_pridiction_score);
        homeScore = (PersianTextView) rootView.findViewById(R.id.card_match_home_actual_score);
        awayScore = (PersianTextView) rootView.findViewById(R.id.card_match_away_actual_score);
        elapsedTime = (PersianTextView) rootView.findViewById(R.id.card_match_elapsed_time);
        persianDate = (PersianTextView) rootView.findViewById(R.id.card_match_persian_date);
        predictButton = (TeleCupButton) rootView.findViewById(R.id.button_submit_prediction);
        scoreRow = rootView.findViewById(R.id.card_match_score_row);
        homePredictionRow = rootView.findViewById(R.id.card_match_predictions_row);
        cardLayout = (RelativeLayout) rootView.findViewById(R.id.parent_football_match_item);
    }

    public final void bind(MatchDetail match, boolean showPredictions, ItemClickListener<ItemModel> iClickListener)
    {
        this.showPredictions = showPredictions;
        // The ItemModel carries the match fields the card shows and is handed to the click
        // listeners, so clicks report this model rather than the MatchDetail.
        ItemModel model = new ItemModel(match.id, match.stateName, match.homeTeam, match.awayTeam,
                                        match.stageId, match.stageName, match.homeTeamScore, match.awayTeamScore,
                                        match.homePredictionScore, match.awayPredictionScore, match.elapsedTime,
                                        match.contentSeriId, match.persianDate, match.persianTime, match.predictionPoint,
                                        match.timeStatus, match.matchStatus, match.predictable);
        bindMatch(model,iClickListener);
    }

    //---------------------------------------------------
    //region Helpers
    private void bindMatch(ItemModel itemModel,ItemClickListener<ItemModel> iClickListener)
    {
        clickListener = iClickListener;
        
        //---------------------------------------------
        //region icons
        if (!TextUtils.isEmpty(itemModel.homeTeam.icon)) {
            // Logos load only when an icon URL exists; otherwise the default image replaces the
            // earlier one, which matters when the view is reused.
            ImageLoader.loadImage(rootView.getContext(), homeLogo, itemModel.homeTeam.icon, R.drawable.ic_default_image);
        } else {
            homeLogo.setImageResource(R.drawable.ic_default_image);
        }
        if (!TextUtils.isEmpty(itemModel.awayTeam.icon)) {
            ImageLoader.loadImage(rootView.getContext(), awayLogo, itemModel.awayTeam.icon, R.drawable.ic_default_image);
        } else {
            awayLogo.setImageResource(R.drawable.ic_default_image);
        }
        //endregion
        
        //---------------------------------------------
        //region texts
        setTextOrHide(homeName, itemModel.homeTeam.displayName);
        setTextOrHide(awayName, itemModel.awayTeam.displayName);
        setTextOrHide(stageName, itemModel.stageName);
        
        // Both labels share homePredictionRow and the later call decides its visibility: home "2"
        // with away "" leaves the row hidden.
        if (showPredictions) {
            setTextOrHideWith(homePredictionLabel, itemModel.homePredictionScore, homePredictionRow);
            setTextOrHideWith(awayPredictionLabel, itemModel.awayPredictionScore, homePredictionRow);
        } else {
            homePredictionRow.setVisibility(View.GONE);
        }

        if (itemModel.predictable) {
            predictButton.setText(rootView.getResources().getString(R.string.text_view_predict_activity));
        } else {
            // Without prediction points the button shows a zero digit followed by the points
            // label; points "3" give "3 " plus that label.
            String submitText = TextUtils.isEmpty(itemModel.predictionPoint) ? "۰" : itemModel.predictionPoint;
            submitText += " " + rootView.getResources().getString(R.string.text_point);
            
            predictButton.setText(submitText);
        }

        // Scores appear only once the match has left NOT_STARTED, and as with predictions an empty
        // away score hides the whole row.
        if (MatchStatus.fromValue(itemModel.matchStatus) == MatchStatus.NOT_STARTED) {
            scoreRow.setVisibility(View.GONE);
        } else {
            scoreRow.setVisibility(View.VISIBLE);
            setTextOrHideWith(homeScore, itemModel.homeTeamScore, scoreRow);
            setTextOrHideWith(awayScore, itemModel.awayTeamScore, scoreRow);
        }

        // Date and time show when points exist or the match is not PLAYING.
        if (!TextUtils.isEmpty(itemModel.predictionPoint) || MatchStatus.fromValue(itemModel.matchStatus) != MatchStatus.PLAYING) {
            elapsedTime.setVisibility(View.VISIBLE);
            persianDate.setVisibility(View.VISIBLE);
    
            setTextOrHide(persianDate, itemModel.persianDate);
            setTextOrHide(elapsedTime, itemModel.elapsedTime);
        } else {
            // A playing match without points blanks both views but keeps their space; the next
            // call then makes elapsedTime visible again if it has text, or removes it if empty, so
            // only persianDate stays invisible.
            elapsedTime.setVisibility(View.INVISIBLE);
            persianDate.setVisibility(View.INVISIBLE);

            setTextOrHide(elapsedTime, itemModel.elapsedTime);
        }
        //endregion
        
        //---------------------------------------------
        //region clicks
        cardLayout.setOnClickListener(new MatchClickListener(this, itemModel));
        // The listener is cleared for unpredictable matches so a reused card does not keep an
        // earlier match's handler.
        if (itemModel.predictable) {
            predictButton.setOnClickListener(new PredictButtonClickListener(this, itemModel));
        } else {
            predictButton.setOnClickListener(null);
        }
        //endregion
    }
    
    private static void setTextOrHide(PersianTextView view, String text)
    {
        // TextUtils.isEmpty treats null as empty, so null text hides the view too.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
    
    private static void setTextOrHideWith(PersianTextView view, String text, View parentView)
    {
        // Also sets the parent's visibility, so when two views share a parent the last call
        // decides it.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            parentView.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
            parentView.setVisibility(View.VISIBLE);
        }
    }
    //endregion
}
