/*
 * Robolectric tests of the matches tab and of a match's screen. The matches tab is a seven-page
 * ViewPager of days, and the fragment's rangeOffsets list maps each pager position to a day. The
 * match screen has details, statistics, line-up and news tabs. Tests drive the UI through
 * MatchesHarness helpers against the harness's local server, whose fixed data supplies the names,
 * minutes and figures asserted. Two tests stop that server to force a load failure, and
 * restartServer then brings a fresh one up on the same port so the app's retry reaches it.
 * startOnMatches sets the days and pager fields, and they must be fetched again after the fragment
 * is recreated.
 */
package com.evtedor.wordcup;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;
import com.evtedor.wordcup.ui.fragments.MatchDetailBaseFragment;
import com.evtedor.wordcup.ui.fragments.MatchDetailFragment;
import com.evtedor.wordcup.ui.fragments.MatchLineUp.MatchLineUpFragment;
import com.evtedor.wordcup.ui.fragments.MatchStatisticsFragment;
import com.evtedor.wordcup.ui.fragments.NewsBaseContentFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import standin.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The day strip of matches, and a match's details, statistics, line-up and news. */
public class DailyMatchesTest extends MatchesHarness {

    private DailyMatchListBaseFragment days;
    private ViewPager pager;

    private void startOnMatches() {
        // Signing in before launch gives the app a session, so it opens on the matches tab rather
        // than the welcome pager, and screen() can be cast directly.
        signIn("09120000002", "5678");
        launch();
        days = (DailyMatchListBaseFragment) screen();
        pager = days.getView().findViewById(R.id.daily_view_pager);
        // Waiting for a known team on today's page (offset 0) ensures the day list has loaded
        // before any test reads it.
        waitForTextIn(dayPage(0), "تراکتور");
    }

    @Test
    public void tappingAnotherDayShowsThatDaysMatchesAndDate() {
        startOnMatches();
        assertTrue(texts(dayPage(0)).contains("67'"));
        // rangeOffsets maps a pager position to a day offset from today, and the page holding
        // offset 0 must be the current one at start.
        assertEquals(days.rangeOffsets.indexOf(0), pager.getCurrentItem());
        String todaysDate = title();

        // yesterday, or tomorrow when today ends the strip
        int other = pager.getCurrentItem() < 6 ? pager.getCurrentItem() + 1 : pager.getCurrentItem() - 1;
        tapTab(days.getView().findViewById(R.id.daily_tabs), other);
        assertEquals(other, pager.getCurrentItem());
        // The sign of the offset decides which of the server's fixtures should show: one team for
        // a day before today, another for a day after.
        int offset = days.rangeOffsets.get(other);
        waitForTextIn(dayPage(offset), offset < 0 ? "سپاهان" : "الهلال");
        assertFalse(texts(dayPage(offset)).contains("67'"));
        // The title carries the date, so a different day must change it.
        assertNotEquals(todaysDate, title());

        // back to the tab after another one, twice: seven day pages, on the day chosen
        for (int i = 0; i < 2; i++) {
            // Going to tab 4 and back to tab 2 leaves and re-enters the matches tab. Doing it
            // twice would reveal day pages being added again on each return.
            tapBottomTab(4);
            tapBottomTab(2);
        }
        // The old references point at the replaced fragment, so both are fetched again.
        days = (DailyMatchListBaseFragment) screen();
        pager = days.getView().findViewById(R.id.daily_view_pager);
        waitForTextIn(dayPage(offset), offset < 0 ? "سپاهان" : "الهلال");
        // Exactly seven child fragments means one per day page, with none left over from earlier
        // visits.
        assertEquals(7, days.getChildFragmentManager().getFragments().size());
        assertEquals(other, pager.getCurrentItem());
    }

    @Test
    public void pullingPastTheStripsEndShowsTheWeekBeforeAndAnEmptyDaySaysSo() {
        startOnMatches();
        int lastDay = days.rangeOffsets.get(6);
        String todaysDate = title();
        // swiped to the strip's earliest day, then a drag that can't move the pager any further
        pager.setCurrentItem(6, false);
        idle();
        // A drag with no movement, begun and ended at the last position, is what makes the
        // fragment load the week before.
        pager.beginFakeDrag();
        pager.endFakeDrag();
        idle();

        // The strip now covers the seven days before its old earliest day. If that day was -3,
        // positions 0 to 6 now hold -4 to -10.
        assertEquals(lastDay - 1, (int) days.rangeOffsets.get(0));
        assertEquals(lastDay - 7, (int) days.rangeOffsets.get(6));
        // it shows the day just before the strip's earliest day, with its date
        assertEquals(0, pager.getCurrentItem());
        String dayBefore = waitForDateOtherThan(todaysDate);
        // that week's earliest day, over a week ago: the stand-in has no matches then
        pager.setCurrentItem(6, false);
        waitForDateOtherThan(dayBefore);
        // A day more than a week back has no matches on the server, so its page shows the
        // empty-list message.
        waitForTextIn(dayPage(lastDay - 7), activity.getString(R.string.there_is_no_match_for_show));
    }

    /** The date in the title once a day other than the given one has loaded. */
    private String waitForDateOtherThan(final String date) {
        // An empty title means the day has not loaded yet, so it is not taken as the new date.
        waitFor(() -> !title().isEmpty() && !title().equals(date));
        return title();
    }

    /** Fresh stand-ins on the same port, as a server that is back. */
    private static void restartServer(int port) {
        // The shared static server, backend and store fields are reassigned, so the rest of the
        // test uses the new instances.
        server = StandIns.start(port);
        backend = StandIns.backend;
        store = StandIns.store;
    }

    @Test
    public void aStripThatCouldNotLoadOffersARetry() {
        // The port is read before stopping, so the restarted server takes the address the app
        // already uses.
        int port = server.getAddress().getPort();
        // Stopping the server before launch makes the day strip's first load fail.
        server.stop(0);
        launch();
        click(waitForText(activity.getString(R.string.welcome_skip)));
        final View retry = screen().getView().findViewById(R.id.daily_retry_layout);
        // The retry layout appears only after a failed load, so this wait also shows that the
        // failure path ran.
        waitFor(retry::isShown);
        assertEquals(activity.getString(R.string.connection_error_retry), text(retry.findViewById(R.id.daily_message)));

        restartServer(port);
        click(retry);
        waitForTextIn(dayPage(0), "تراکتور");
        // After a successful retry the layout must be hidden again.
        assertFalse(retry.isShown());
    }

    private MatchDetailBaseFragment openTodaysLiveMatch() {
        startOnMatches();
        // The click goes to the row's root view, which takes clicks, rather than to the text
        // inside it.
        click(inRow(dayPage(0), "تراکتور", R.id.root));
        return (MatchDetailBaseFragment) screen();
    }

    @Test
    public void tappingAMatchShowsItsDetailsWithItsEvents() {
        MatchDetailBaseFragment match = openTodaysLiveMatch();
        assertEquals("استقلال - تراکتور", title());
        // The match screen opens on pager item 2, the details page, rather than on its first tab.
        assertEquals(2, ((ViewPager) match.getView().findViewById(R.id.view_pager)).getCurrentItem());
        View details = child(match.getChildFragmentManager(), MatchDetailFragment.class).getView();
        waitForTextIn(details, "Motahari");
        // These are the score, the minutes and the event times from the server's data for this
        // live match.
        assertTrue(texts(details).containsAll(Arrays.asList("1", "0", "67'", "38'")));
    }

    @Test
    public void statisticsTabShowsBothSidesOfEachStatistic() {
        MatchDetailBaseFragment match = openTodaysLiveMatch();
        tapTab(match.getView().findViewById(R.id.coin_tabs), 3);
        View statistics = child(match.getChildFragmentManager(), MatchStatisticsFragment.class).getView();
        waitForTextIn(statistics, "مالکیت توپ");
        List<String> shown = texts(statistics);
        // Each statistic reads home value, label, away value. The sublist starts at the first
        // value, so anything shown before it is ignored.
        assertEquals(Arrays.asList("58", "مالکیت توپ", "42", "7", "شوت", "4"), shown.subList(shown.indexOf("58"), shown.size()));
        // the bars are drawn: a row inflated without a parent keeps its bar's own height
        assertTrue(statistics.findViewById(R.id.matchStatProgressbar).getHeight() > 0);
    }

    @Test
    public void newsTabShowsOnlyThatMatchsNews() {
        MatchDetailBaseFragment match = openTodaysLiveMatch();
        tapTab(match.getView().findViewById(R.id.coin_tabs), 0);
        View news = child(match.getChildFragmentManager(), NewsBaseContentFragment.class).getView();
        waitForTextIn(news, "استقلال و تراکتور در حال بازی");
        // Headlines the server holds that are not tied to this match must not appear on its news
        // tab.
        assertFalse(texts(news).contains("استقلال در دربی پیروز شد"));
        assertFalse(texts(news).contains("برنامه هفته چهارم اعلام شد"));
    }

    @Test
    public void aMatchThatCouldNotLoadIsRetriedFromItsStatistics() {
        launch();
        click(waitForText(activity.getString(R.string.welcome_skip)));
        // The row is found while the server is still up, so only the match screen's own loads meet
        // the stopped server.
        View row = inRow(dayPage(0), "تراکتور", R.id.root);
        int port = server.getAddress().getPort();
        server.stop(0);
        click(row);
        MatchDetailBaseFragment match = (MatchDetailBaseFragment) screen();
        tapTab(match.getView().findViewById(R.id.coin_tabs), 3);
        View statistics = child(match.getChildFragmentManager(), MatchStatisticsFragment.class).getView();
        final View retry = statistics.findViewById(R.id.retryButton);
        waitFor(retry::isShown);

        restartServer(port);
        click(retry);
        waitForTextIn(statistics, "مالکیت توپ");
        assertFalse(retry.isShown());
        // A retry from the statistics tab also reloads the events on the details tab.
        waitForTextIn(child(match.getChildFragmentManager(), MatchDetailFragment.class).getView(), "Motahari");
    }

    /** The derby three days ago, opened from the user's predicted matches (Home, "my predictions"). */
    private MatchDetailBaseFragment openTheDerby() {
        startOnMatches();
        // The derby was three days ago and is not on today's page, so it is opened from
        // myPredictions.
        click(inRow(myPredictions(), "پرسپولیس", R.id.root));
        return (MatchDetailBaseFragment) screen();
    }

    @Test
    public void lineUpTabShowsEachSidesLinesAndReserves() {
        MatchDetailBaseFragment match = openTheDerby();
        tapTab(match.getView().findViewById(R.id.coin_tabs), 4);
        View lineUp = child(match.getChildFragmentManager(), MatchLineUpFragment.class).getView();
        waitForTextIn(lineUp, "Sayyadmanesh");
        List<String> shown = texts(lineUp);
        // name.number cells line by line: the home side from its goal out, then the away side back to its goal
        assertEquals(Arrays.asList("Hosseini.1", "Moharrami.2", "Cheshmi.4", "Rezaeian.5", "Mohammadi.3"), shown.subList(2, 7));
        // The fixed indices pin the grid's layout: index 23 is the last numbered cell, and only
        // reserves follow it.
        assertEquals("Alipour.9", shown.get(13));
        assertEquals("Beiranvand.1", shown.get(23));
        // Reserve names carry no number suffix and are checked only for presence after the grid.
        assertTrue(shown.subList(24, shown.size()).containsAll(Arrays.asList("Sayyadmanesh", "Torabi M.")));
    }

    @Test
    public void eventsListTheLatestFirstEachOnItsTeamsSide() {
        MatchDetailBaseFragment match = openTheDerby();
        View details = child(match.getChildFragmentManager(), MatchDetailFragment.class).getView();
        waitForTextIn(details, "Cheshmi");
        // Cheshmi at 80' is the latest event and 23' the earliest, so the sublist between them is
        // the whole event list.
        List<String> shown = texts(details);
        // a home event comes before its minute, an away one after it
        assertEquals(Arrays.asList("Cheshmi", "80'", "Moharrami", "77'", "75'", "Torabi\nAlipour", "Sayyadmanesh\nMohebi", "70'",
                "51'", "Alipour", "40'", "Kanaani", "Mohebi", "23'"), shown.subList(shown.indexOf("Cheshmi"), shown.indexOf("23'") + 1));
    }
}
