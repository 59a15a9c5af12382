/*
 * Drives the app from outside through two entry points. It delivers push data by starting the
 * app's messaging service with a MESSAGING_EVENT intent, and it hands ACTION_VIEW links with the
 * wordcup scheme to the running activity through controller.newIntent. Pushes are checked against
 * the match list and an open match card; links are checked by which fragment then fills the main
 * container and what the web view loaded.
 */
package com.evtedor.wordcup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtedor.wordcup.receiver.MyFireBaseMessageReceiver;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes that update the match screens, and links that open the app on a screen. */
public class PushAndLinksTest extends AppHarness {

    /** Delivers a push with this data, as the system starts the messaging service. */
    private void push(String... keysAndValues) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The service is created and given one start command, as the system would deliver the
        // intent; the idle then lets the view updates it posts run.
        Robolectric.buildService(MyFireBaseMessageReceiver.class, intent).create().startCommand(0, 1);
        idle();
    }

    private void open(String link) {
        // The link reaches the activity that is already running, not a new one.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        idle();
    }

    /** A shown text view whose whole text is this. */
    private View exact(String text) {
        for (TextView view : shownTexts(activity.getWindow().getDecorView(), new ArrayList<TextView>())) {
            if (view.getText().toString().equals(text)) {
                // Returns the first view whose text matches in full, or null when none is shown;
                // unlike waitForText it does not wait.
                return view;
            }
        }
        return null;
    }

    private Object screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    @Test
    public void aLiveScorePushUpdatesTheListAndAMatchIdPushReloadsTheMatch() {
        signIn("09120000001", "1234");
        launch();
        waitForText("67'");
        String live = "{\"matchId\":\"105\",\"homeScore\":\"2\",\"awayScore\":\"0\",\"timeStatus\":\"70'\",\"matchStatus\":1}";
        // data under keys of both kinds is not taken
        push("matchInfo", live, "matchId", "105");
        // Checked without waiting, so it only shows the update did not land during the push's
        // idle.
        assertNull(findText("70'"));

        push("matchInfo", live);
        View row = waitForText("70'");
        // The pushed home score of 2 now appears as a whole text.
        assertNotNull(exact("2"));

        // Climbs from the minute text to the first ancestor with a click listener, the row that
        // opens the match.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        click(row);
        waitForText("Motahari");
        assertNull(exact("3"));
        // The new score exists only on the server, so it can appear only if the match id push
        // makes the card load the match again.
        backend.finishMatch("105", 3, 1);
        push("matchId", "105");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return exact("3") != null;
            }
        });
    }

    @Test
    public void linksOpenASeriesOrAPage() {
        signIn("09120000001", "1234");
        launch();
        // a series link without its id opens nothing over the main tabs
        open("wordcup://contentSerie");
        // The main tabs stay in place: the match list fragment is still the screen and the bottom
        // bar is shown.
        assertTrue(screen() instanceof DailyMatchListBaseFragment);
        assertTrue(activity.findViewById(R.id.bottomNavigation).isShown());

        open("wordcup://contentSerie?contentSerieId=1");
        assertTrue(screen() instanceof ContentFragment);
        waitForText("خلاصه لیگ برتر");

        String page = System.getProperty("wordcup.server") + "/media/help.html";
        // The page address is URL-encoded so it survives as the single url query value.
        open("wordcup://link?url=" + Uri.encode(page));
        WebView web = activity.findViewById(R.id.webview);
        // The shadow records the last URL the web view was asked to load, so the link's target is
        // checked without any page being fetched.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }
}
