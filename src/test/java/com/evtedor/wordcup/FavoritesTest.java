/*
 * Robolectric tests of the favourites flow: the competition choice, then the team choice with its
 * search box, then the main tabs. Screens are reached by posting NavigationTargets events on the
 * EventBus or, for a subscriber, through PurchaseBillingListener.onPurchaseFound. waitForScreen
 * polls until the expected fragment is current and has a view. What was saved is read back apart
 * from the UI, from the server's bookmark endpoints using the session's token. The day's match
 * list then shows that the chosen competition comes first.
 */
package com.evtedor.wordcup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.android.billingclient.util.Purchase;
import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;
import com.evtedor.wordcup.ui.fragments.FavoriteCompetitionSelectionFragment;
import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import unnamed.EventArgs;
import unnamed.NavigationTargets;
import unnamed.PurchaseBillingListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choosing favourite competitions, then favourite teams (with search). */
public class FavoritesTest extends MatchesHarness {

    private void waitForScreen(final Class<?> type) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The view check matters because a fragment can be current before its view exists,
                // and the tests read the view straight after.
                return type.isInstance(screen()) && screen().getView() != null;
            }
        });
    }

    /** The ids the stand-in holds as the signed-in user's favourites (path bookmark/competitions or bookmark/teams). */
    private List<String> favourites(String path) throws Exception {
        // The base URL comes from the wordcup.server system property, so this reads the same
        // server the app talks to.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("wordcup.server") + "/api/" + path).openConnection();
        // The signed-in session's token is sent, so the reply holds that user's favourites.
        c.setRequestProperty("Authorization", "Token " + app().userSession.sessionStore.getToken());
        List<String> ids = new ArrayList<>();
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Only items marked selected are kept, as id strings, in the server's order.
            for (JsonElement item : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("selected").getAsBoolean()) {
                    ids.add(item.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        return ids;
    }

    private void save() {
        // Both selection screens have a bt_save button, so this works on whichever one is current.
        click(screen().getView().findViewById(R.id.bt_save));
    }

    @Test
    public void chosenCompetitionsComeFirstInTheDaysMatches() throws Exception {
        signIn("09120000001", "1234");
        launch();
        EventBus.getDefault().post(new EventArgs(NavigationTargets.FAVORITE_COMPETITIONS));
        waitForScreen(FavoriteCompetitionSelectionFragment.class);
        // The bottom tabs stay hidden until the favourites flow is finished.
        assertFalse(activity.findViewById(R.id.bottomNavigation).isShown());
        View list = screen().getView();
        waitForTextIn(list, "لیگ قهرمانان آسیا");
        assertEquals(Arrays.asList("لیگ برتر", "جام حذفی", "جام جهانی", "لیگ قهرمانان آسیا"),
                texts(list.findViewById(R.id.favorite_competition_container)));
        click(inRow(list, "جام جهانی", R.id.container));
        save();

        // then the teams, and then the main tabs
        waitForScreen(FavoriteTeamSelectionFragment.class);
        assertEquals(((FavoriteTeamSelectionFragment) screen()).getTitle(), title());
        // Only the one competition that was chosen is saved.
        assertEquals(Arrays.asList("20"), favourites("bookmark/competitions"));
        waitForTextIn(screen().getView(), "استقلال");
        save();
        waitForScreen(DailyMatchListBaseFragment.class);
        assertTrue(activity.findViewById(R.id.bottomNavigation).isShown());
        waitForTextIn(dayPage(0), "اسپانیا");
        // The chosen competition's heading now leads the day's matches, ahead of a match row.
        assertEquals(Arrays.asList("جام جهانی", "ایران", "19:30", "اسپانیا"), texts(dayPage(0)).subList(0, 4));
    }

    @Test
    public void teamsAreFoundByTheStartOfTheirNameAndChosenOnesAreSaved() throws Exception {
        signIn("09120000002", "5678");
        launch();
        // AFTER_FAVORITE_COMPETITIONS goes straight to the team screen.
        EventBus.getDefault().post(new EventArgs(NavigationTargets.AFTER_FAVORITE_COMPETITIONS));
        waitForScreen(FavoriteTeamSelectionFragment.class);
        View teams = screen().getView();
        waitForTextIn(teams, "استقلال");
        EditText search = teams.findViewById(R.id.et_search);
        search.setText("پر");
        idle();
        // Search matches the start of a name, and both results begin with the typed letters.
        assertEquals(Arrays.asList("پرسپولیس", "پرتغال"), texts(teams.findViewById(R.id.favorite_team_list)));
        click(inRow(teams, "پرسپولیس", R.id.parentFrame));
        // Clearing the search must keep the choice made in the filtered list.
        search.setText("");
        idle();
        RecyclerView list = teams.findViewById(R.id.favorite_team_list);
        assertEquals(9, list.getAdapter().getItemCount());
        // The ninth team is below the visible part of the list; scrolling makes its row exist
        // before inRow looks for it.
        list.scrollToPosition(8);
        idle();
        click(inRow(teams, "ایران", R.id.parentFrame));
        save();

        waitForScreen(DailyMatchListBaseFragment.class);
        // Both teams are saved, although they were chosen in two different states of the list.
        assertEquals(Arrays.asList("2", "11"), favourites("bookmark/teams"));
    }

    @Test
    public void aSubscriberIsAskedForFavouritesAtTheFirstStartOnly() throws Exception {
        // The purchase is built from JSON holding the monthly product, a token and this user's
        // number.
        Purchase owned = new Purchase("{\"productId\":\"GOZARESH_VARZESHI_MONTHLY_SUBSCRIBE\",\"purchaseToken\":\"t1\",\"msisdn\":\"09120000001\"}");
        signIn("09120000001", "1234");
        launch();
        // what the start's billing check reports for a subscriber (here the store stand-in's unsigned replies stop it)
        new PurchaseBillingListener(activity).onPurchaseFound(owned);
        waitForScreen(FavoriteCompetitionSelectionFragment.class);
        waitForTextIn(screen().getView(), "جام جهانی");
        save();
        waitForScreen(FavoriteTeamSelectionFragment.class);
        waitForTextIn(screen().getView(), "استقلال");
        save();
        waitForScreen(DailyMatchListBaseFragment.class);

        // Destroying and relaunching the activity within the same test keeps app-level state, so
        // this start is no longer the first.
        controller.pause().stop().destroy();
        launch();
        new PurchaseBillingListener(activity).onPurchaseFound(owned);
        idle();
        // The second purchase report leads straight to the main tabs, skipping the favourites
        // screens.
        assertTrue(screen() instanceof DailyMatchListBaseFragment);
        assertTrue(activity.findViewById(R.id.bottomNavigation).isShown());
    }
}
