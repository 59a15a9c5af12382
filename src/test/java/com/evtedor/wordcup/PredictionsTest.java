/*
 * Covers predicting from a day page row and from a match card, Home's totals and ranking, the
 * predicted matches list, and the prediction button's behaviour for a guest and for a match
 * already under way. A row or card is found by a team or time text and its prediction button
 * clicked; MatchesHarness.predict then fills the dialog. Results are read back from the same
 * views, or from lists of shown texts whose slices assume fixed texts per row.
 */
package com.evtedor.wordcup;

import android.app.Dialog;
import android.view.View;

import com.evtedor.wordcup.ui.fragments.LoginFragment;
import com.evtedor.wordcup.ui.fragments.MatchDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Predicting a match's score, the user's score and ranking on Home, the user's predicted matches. */
public class PredictionsTest extends MatchesHarness {

    @Test
    public void predictingATodaysMatchSavesItAndShowsItOnItsRow() {
        signIn("09120000002", "5678");
        launch();
        // The page view is kept, so the later checks read the same row after the save updates it.
        View today = dayPage(0);
        click(inRow(today, "پرسپولیس", R.id.action_favorite));
        Dialog dialog = predict("2", "1");

        waitForToast(activity.getString(R.string.prediction_success));
        assertFalse(dialog.isShowing());
        assertEquals("2", text(inRow(today, "پرسپولیس", R.id.tv_subtitle)));
        assertEquals("1", text(inRow(today, "پرسپولیس", R.id.tv_detail)));
        // the server kept it: the predicted matches list has it
        View predicted = myPredictions();
        // Rows of the predicted list are found by tonight's kick-off time rather than by a team
        // name.
        assertEquals("2", text(inRow(predicted, "21:00", R.id.tv_subtitle)));
        assertEquals("1", text(inRow(predicted, "21:00", R.id.tv_detail)));
    }

    @Test
    public void predictingFromTheMatchCardShowsItOnTheCard() {
        signIn("09120000002", "5678");
        launch();
        click(inRow(dayPage(0), "اسپانیا", R.id.root));
        // Tapping the row's root opens the match card as a child of the current main screen.
        View details = child(screen().getChildFragmentManager(), MatchDetailFragment.class).getView();
        waitForTextIn(details, "پیش‌بینی کنید");
        // The card's own prediction button opens the same dialog that predict fills in.
        click(details.findViewById(R.id.button_submit_prediction));
        predict("0", "3");

        waitForToast(activity.getString(R.string.prediction_success));
        assertEquals("0", text(details.findViewById(R.id.card_match_home_pridiction_score)));
        assertEquals("3", text(details.findViewById(R.id.card_match_away_pridiction_score)));
        assertTrue(details.findViewById(R.id.card_match_predictions_row).isShown());
    }

    @Test
    public void homeShowsMyScoreAndTheRanking() {
        signIn("09120000001", "1234");
        launch();
        tapBottomTab(0);
        waitForTextIn(screen().getView(), "علی");
        List<String> shown = texts(screen().getView());
        // counted: 2 right (an exact score 3 points, a right winner 1), 1 wrong; the unplayed match not yet
        assertEquals(Arrays.asList("3", "تعداد پیش‌بینی‌ها", "4", "امتیاز کل", "2 پیش‌بینی درست", "1 پیش‌بینی نادرست"), shown.subList(0, 6));
        int me = shown.indexOf("علی");
        // Around the user's name, the text before it is the rank and the text after it is the
        // points.
        assertEquals(Arrays.asList("2", "علی", "4"), shown.subList(me - 1, me + 2));
        // The first ranked name is two texts after the ranking header.
        assertEquals("مریم", shown.get(shown.indexOf("رتبه‌بندی") + 2));
        // the right / wrong bar is drawn
        assertTrue(screen().getView().findViewById(R.id.linear_layout_right_predictions).getHeight() > 0);
    }

    @Test
    public void myPredictionsListsMyMatchesWithMyScoresAndPoints() {
        signIn("09120000001", "1234");
        launch();
        View predicted = myPredictions();
        waitForTextIn(predicted, "مراکش");
        assertEquals("پیش‌بینی‌های من", title());
        List<String> shown = texts(predicted);
        assertEquals(Arrays.asList("استقلال", "2", "پایان", "1", "پرسپولیس", "پیش‌بینی شما:", "2", "-", "1", "۳ امتیاز"), shown.subList(0, 10));
        // Each finished row shows ten texts: both teams and scores, the status, a label, the
        // predicted score split by "-", and the points. Index 20 therefore starts the third row.
        assertEquals(Arrays.asList("ایران", "1", "پایان", "0", "مراکش", "پیش‌بینی شما:", "2", "-", "0", "۱ امتیاز"), shown.subList(20, 30));
        // tonight's match is still open to change
        assertEquals("پیش‌بینی کنید", shown.get(shown.size() - 1));
    }

    @Test
    public void aGuestsPredictionAsksToLogInFirst() {
        launch();
        click(waitForText(activity.getString(R.string.welcome_skip)));
        click(inRow(dayPage(0), "پرسپولیس", R.id.action_favorite));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_locked_content), text(dialog.findViewById(R.id.dialog_message_tv)));
        // The locked-content message comes in a dialog without score fields, so no prediction form
        // is shown to a guest.
        assertNull(dialog.findViewById(R.id.prediction_home_score));
        click(dialog.findViewById(R.id.commitButton));
        assertTrue(screen() instanceof LoginFragment);
        // The help button on the bar is hidden while the login screen is up.
        assertFalse(activity.findViewById(R.id.help_button).isShown());

        // one login screen, so one step back returns to the matches
        activity.onBackPressed();
        idle();
        assertFalse(screen() instanceof LoginFragment);
    }

    @Test
    public void aStartedMatchTakesNoPrediction() {
        signIn("09120000002", "5678");
        launch();
        View button = inRow(dayPage(0), "تراکتور", R.id.action_favorite);
        assertEquals("- امتیاز", text(button));
        click(button);
        // This holds only while no dialog was opened earlier in the test, since getLatestDialog
        // reports any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
