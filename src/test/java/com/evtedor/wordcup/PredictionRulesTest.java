/*
 * Reads the Home totals before and after a match ends on the server, and shows that the server
 * decides whether a prediction is accepted when it arrives. The predicted row is found in today's
 * page of the Matches tab, and match state is changed through the backend by match id.
 */
package com.evtedor.wordcup;

import android.view.View;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A prediction scores once its match ends; one sent after kick-off is refused. */
public class PredictionRulesTest extends MatchesHarness {

    private String homeTotal(int id) {
        tapBottomTab(0);
        View home = screen().getView();
        waitForTextIn(home, "رتبه‌بندی");
        // The totals fill in after Home loads, so the helper waits for a non-empty value rather
        // than reading a blank field.
        waitFor(() -> !text(home.findViewById(id)).isEmpty());
        return text(home.findViewById(id));
    }

    @Test
    public void anExactPredictionScoresThreeWhenItsMatchEnds() {
        signIn("09120000002", "5678");
        launch();
        assertEquals("5", homeTotal(R.id.txt_user_total_points));
        tapBottomTab(2);
        click(inRow(dayPage(0), "اسپانیا", R.id.action_favorite));
        predict("2", "1");
        waitForToast(activity.getString(R.string.prediction_success));

        backend.finishMatch("203", 2, 1);
        // Leaving for the Matches tab makes the next homeTotal open Home again, so the totals are
        // loaded after the match has ended.
        tapBottomTab(2);
        // The exact 2-1 call on a match that ends 2-1 adds 3 points: 5 + 3 = 8.
        assertEquals("8", homeTotal(R.id.txt_user_total_points));
        assertEquals("4", homeTotal(R.id.txt_user_total_predictions));
    }

    @Test
    public void aPredictionSentAfterKickOffIsRefused() {
        signIn("09120000001", "1234");
        launch();
        click(inRow(dayPage(0), "پرسپولیس", R.id.action_favorite));
        // The match ends after the dialog opened but before submit, so the app lets the prediction
        // be entered and only the server's reply refuses it.
        backend.finishMatch("106", 0, 0);
        predict("0", "0");

        waitForToast(activity.getString(R.string.prediction_error));
        // The row keeps the earlier prediction's home score of 1 instead of the refused 0.
        assertEquals("1", text(inRow(dayPage(0), "پرسپولیس", R.id.tv_subtitle)));
        View predicted = myPredictions();
        waitForTextIn(predicted, "مراکش");
        List<String> shown = texts(predicted);
        // tonight's match, as predicted before: 1-1, now worth a point
        assertEquals(Arrays.asList("پرسپولیس", "0", "پایان", "0", "سپاهان", "پیش‌بینی شما:", "1", "-", "1", "۱ امتیاز"),
                shown.subList(shown.size() - 10, shown.size()));
    }
}
