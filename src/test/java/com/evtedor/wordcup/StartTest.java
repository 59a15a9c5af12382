/*
 * Launches the app under AppHarness and checks where a start lands. A logged-out start shows the
 * welcome pager with the bottom tabs hidden, and skipping it reveals them. A signed-in start skips
 * the pager. Both end on tab index 2, waiting until a team name from today's matches appears.
 */
package com.evtedor.wordcup;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigation;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's start, the welcome pager, and the main tabs with today's matches. */
public class StartTest extends AppHarness {

    @Test
    public void loggedOutStartShowsWelcomeThenSkipShowsTodaysMatches() {
        launch();
        assertFalse(app().userSession.isLoggedIn());
        BottomNavigation tabs = activity.findViewById(R.id.bottomNavigation);
        assertFalse(tabs.isShown());

        click(waitForText(activity.getString(R.string.welcome_skip)));

        // Showing the tabs and selecting index 2 both happen when skip is pressed; the match list
        // arrives later, so the test waits for it.
        assertTrue(tabs.isShown());
        assertEquals(2, tabs.getCurrentItem());
        // today's first match of the stand-in's seed: Esteghlal against the fourth team
        assertNotNull(waitForText("استقلال"));
        // findText gives null once the skip label has left the view tree, which proves the pager
        // closed rather than merely being covered.
        assertNull(findText(activity.getString(R.string.welcome_skip)));
    }

    @Test
    public void signedInStartGoesStraightToTheMainTabs() {
        signIn("09120000001", "1234");
        launch();
        BottomNavigation tabs = activity.findViewById(R.id.bottomNavigation);
        assertTrue(tabs.isShown());
        assertEquals(2, tabs.getCurrentItem());
        assertNotNull(waitForText("استقلال"));
    }
}
