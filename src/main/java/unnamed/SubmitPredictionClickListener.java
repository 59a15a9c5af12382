/*
 * Submits the scores typed in the prediction dialog: shows the controller's progress, builds a
 * MatchScore from the match id and the raw input text, copies the scores into the stored match,
 * and posts through the repository with a PredictionCallback.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

final class SubmitPredictionClickListener implements View.OnClickListener
{
    final PredictionDialogController owner;
    final EditText homeInput;
    final EditText awayInput;

    SubmitPredictionClickListener(PredictionDialogController owner1, EditText et1, EditText et2)
    {
        owner = owner1;
        homeInput = et1;
        awayInput = et2;
    }

    @Override
    public final void onClick(View view) {
        owner.progressLayout.setVisibility(View.VISIBLE);

        String homeScore = homeInput.getText().toString();
        String awayScore = awayInput.getText().toString();
        String matchId = owner.match.id;

        // step 1 : build prediction
        MatchScore predictedScore = new MatchScore(matchId, homeScore, awayScore);

        // step 2 : update local data
        owner.match.homePredictionScore = homeScore;
        owner.match.awayPredictionScore = awayScore;

        // The match is updated before the request, so the success event carries the new scores and
        // an error leaves them in place; the tag is the simple name PredictionDialogController.
        owner.repository.postPrediction(predictedScore,
                owner.getClass().getSimpleName(), new PredictionCallback(owner));
    }
}
