/*
 * Robolectric tests of the help screens, of token refresh when the server expires access tokens,
 * and of the analytics sent at start and on entry. The token tests sign in, make the backend
 * expire tokens, then open the tab whose prediction figures need an authorised call. They judge
 * the result by the figures text and the stored tokens. The analytics test reads the events
 * recorded on the FirebaseAnalytics and Answers instances, which outlast an activity restart
 * within the test.
 */
package com.evtedor.wordcup;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigation;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The help texts, staying signed in when the access token runs out, and analytics. */
public class HelpSessionAnalyticsTest extends AppHarness {

    private void tap(String text) {
        View view = waitForText(text);
        // Unlike ContentHarness.tap, this climbs only to the first ancestor with a click listener
        // and ignores the clickable flag.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private void tapTab(int index) {
        click(((BottomNavigation) activity.findViewById(R.id.bottomNavigation)).getChildAt(index));
    }

    /** The user's own prediction figures, which only an authorised call brings. */
    private String predictionFigures() {
        return ((android.widget.TextView) activity.findViewById(R.id.txt_right_predictions_reading)).getText().toString();
    }

    private List<String> customEvents() {
        List<String> names = new ArrayList<>();
        for (CustomEvent e : Answers.getInstance().customEvents) {
            // Each entry reads as the event name, a space, then its Msisdn attribute; the "user"
            // in the asserts below is that attribute.
            names.add(e.eventName + " " + e.customAttributes.get("Msisdn"));
        }
        return names;
    }

    @Test
    public void theHelpButtonLeadsToTheFourTexts() {
        launch();
        click(waitForText(activity.getString(R.string.welcome_skip)));
        tapTab(1);
        click(activity.findViewById(R.id.help_button));
        int[][] titlesAndTexts = {
                {R.string.title_drawer_help_about, R.string.about_us_text},
                {R.string.title_drawer_help_privacy, R.string.fragment_privacy_text},
                {R.string.title_drawer_help_policy, R.string.fragment_policy_text},
                {R.string.title_foreseen_rules, R.string.rules_foreseen_text}};
        for (int[] pair : titlesAndTexts) {
            tap(activity.getString(pair[0]));
            assertNotNull(waitForText(activity.getString(pair[1])));
            // Going back returns to the help list, so the next title can be tapped.
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheCallSucceeds() {
        signIn("09120000001", "1234");
        launch();
        String token = app().userSession.sessionStore.getToken();
        // The server now rejects the current access token, so the first call from the tab must
        // refresh it.
        backend.expireTokens();
        tapTab(0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The figures hold the correct-predictions label only once the authorised call has
                // returned data.
                return predictionFigures().contains(activity.getString(R.string.points_item_title_correct_prediction));
            }
        });
        String refreshed = app().userSession.sessionStore.getToken();
        assertNotNull(refreshed);
        // A different token shows that a refresh took place and the old token was not reused.
        assertNotEquals(token, refreshed);
    }

    @Test
    public void aRefusedRefreshEndsTheCallWithoutData() {
        signIn("09120000001", "1234");
        launch();
        // The server does not know this refresh token, so the refresh fails.
        app().userSession.sessionStore.setRefreshToken("no-longer-valid");
        backend.expireTokens();
        tapTab(0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The loading layout hides when the call ends, whatever its outcome.
                return !activity.findViewById(R.id.rl_home_loading_layout).isShown();
            }
        });
        assertEquals("", predictionFigures());
        // The failed refresh leaves no access token stored.
        assertNull(app().userSession.sessionStore.getToken());
    }

    @Test
    public void startAndEntryAreCountedOncePerInstall() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app());
        // Clearing before launch leaves only this launch's events.
        analytics.eventNames.clear();
        // the kit of the process's first start (Fabric keeps the first kits it is given)
        Answers.getInstance().customEvents.clear();
        launch();
        String install = AppPreferences.originKey + "_install";
        assertTrue(analytics.eventNames.contains("tap_sell"));
        assertTrue(analytics.eventNames.contains(AppPreferences.originKey + "1_2_1318"));
        assertTrue(analytics.eventNames.contains(install));
        // On the first start, Answers records only the install event.
        assertEquals(1, customEvents().size());
        assertEquals(install + " user", customEvents().get(0));

        click(waitForText(activity.getString(R.string.welcome_skip)));
        // Leaving the welcome pager adds the enter_main event as the second one.
        assertEquals(AppPreferences.originKey + "_enter_main user", customEvents().get(1));

        controller.pause().stop().destroy();
        analytics.eventNames.clear();
        launch();
        assertTrue(analytics.eventNames.contains("tap_sell"));
        // After the restart the start event is sent again but the install event is not, and no
        // Answers event is added, so there are still two.
        assertFalse(analytics.eventNames.contains(install));
        assertEquals(2, customEvents().size());
    }
}
