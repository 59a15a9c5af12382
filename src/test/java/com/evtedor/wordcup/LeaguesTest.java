/*
 * Walks as a guest into the Leagues bottom tab and opens a league by tapping its name, then reads
 * its pages as flat lists of shown texts. The league screen holds a pager, and each page's
 * fragment is found through the league fragment's child manager. Assertions pick fixed slices of
 * those lists, located by a known name or time, so they depend on each row showing a fixed number
 * of texts. Every test calls launch through leagues(), so each one starts from a fresh app.
 */
package com.evtedor.wordcup;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtedor.wordcup.ui.StoppableViewPager;
import com.evtedor.wordcup.ui.fragments.LeagueBaseFragment;
import com.evtedor.wordcup.ui.recycler.fragment.LeagueTableRecyclerListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.MatchListFragment;
import com.evtedor.wordcup.ui.recycler.fragment.TopScorerRecyclerListFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Leagues by region, and a league's top scorers, fixtures and table. */
public class LeaguesTest extends MatchesHarness {

    /** As a guest, the Leagues tab. */
    private View leagues() {
        launch();
        click(waitForText(activity.getString(R.string.welcome_skip)));
        // Index 1 of the bottom navigation is the Leagues tab; the returned view is whatever sits
        // in the main container after the switch.
        tapBottomTab(1);
        return screen().getView();
    }

    private LeagueBaseFragment openLeague(String name) {
        click(waitForTextIn(leagues(), name));
        // The cast holds only because tapping a league name replaces the main screen with a
        // LeagueBaseFragment; another screen there throws ClassCastException.
        return (LeagueBaseFragment) screen();
    }

    @Test
    public void leaguesTabListsTheLeaguesUnderTheirRegions() {
        waitForTextIn(leagues(), "لیگ برتر");
        assertEquals("لیگ‌ها", title());
        assertTrue(activity.findViewById(R.id.title_text).getWidth() > 0);
        // Region headers and league names come out interleaved in one list, each region followed
        // by its own leagues, so both the order and the grouping are checked.
        assertEquals(Arrays.asList("ایران", "لیگ برتر", "جام حذفی", "جهان", "جام جهانی", "آسیا", "لیگ قهرمانان آسیا"),
                texts(screen().getView()));
    }

    @Test
    public void aLeagueOpensOnItsTableRankedByPoints() {
        LeagueBaseFragment league = openLeague("لیگ برتر");
        assertEquals("لیگ برتر", title());
        // Page 2 of the pager is the table page, so a league with a table opens on its last page.
        assertEquals(2, ((StoppableViewPager) league.getView().findViewById(R.id.view_pager)).getCurrentItem());
        View table = child(league.getChildFragmentManager(), LeagueTableRecyclerListFragment.class).getView();
        waitForTextIn(table, "Tractor");
        List<String> shown = texts(table);
        // position, team, played, goal difference, points
        assertEquals(Arrays.asList("1", "Sepahan", "2", "2", "4", "2", "Persepolis", "2", "2", "3", "3", "Esteghlal", "2", "-1", "3",
                "4", "Tractor", "2", "-3", "1"), shown.subList(shown.indexOf("Sepahan") - 1, shown.indexOf("Tractor") + 4));
    }

    @Test
    public void scorersTabRanksTheLeaguesScorersByGoals() {
        LeagueBaseFragment league = openLeague("لیگ برتر");
        tapTab(league.getView().findViewById(R.id.coin_tabs), 0);
        View scorers = child(league.getChildFragmentManager(), TopScorerRecyclerListFragment.class).getView();
        waitForTextIn(scorers, "Alipour");
        List<String> shown = texts(scorers);
        // Eight texts from the rank before Alipour cover two rows of four: rank, name, team,
        // goals.
        assertEquals(Arrays.asList("1", "Alipour", "پرسپولیس", "3", "2", "Limouchi", "سپاهان", "2"),
                shown.subList(shown.indexOf("Alipour") - 1, shown.indexOf("Alipour") + 7));
        // seven scorers, four texts each
        assertEquals(7 * 4, shown.size() - shown.indexOf("Alipour") + 1);
    }

    @Test
    public void fixturesTabOpensAtTodaysMatch() {
        LeagueBaseFragment league = openLeague("لیگ برتر");
        tapTab(league.getView().findViewById(R.id.coin_tabs), 1);
        MatchListFragment fixtures = child(league.getChildFragmentManager(), MatchListFragment.class);
        waitForTextIn(fixtures.getView(), "67'");
        List<String> shown = texts(fixtures.getView());
        // today's live match first, then tonight's, then the next days under their dates
        assertEquals(Arrays.asList("استقلال", "1", "67'", "0", "تراکتور"), shown.subList(0, 5));
        // Four texts after tonight's kick-off time is the first text of the next match shown below
        // it, whose home team, time and away team are checked.
        assertEquals(Arrays.asList("تراکتور", "18:00", "استقلال"), shown.subList(shown.indexOf("21:00") + 4, shown.indexOf("21:00") + 7));
        GridLayoutManager rows = (GridLayoutManager) ((RecyclerView) fixtures.getView().findViewById(R.id.list)).getLayoutManager();
        // four earlier matches under their two dates come before it, then its own date's header, which says today
        assertEquals(7, rows.findFirstVisibleItemPosition());
        // An offset of 0 puts position 6 at the top edge. The idle lets the list lay itself out
        // again before its texts are read.
        rows.scrollToPositionWithOffset(6, 0);
        idle();
        assertEquals("امروز", texts(fixtures.getView()).get(0));
    }

    @Test
    public void aKnockoutCupHasNoTable() {
        LeagueBaseFragment league = openLeague("جام حذفی");
        StoppableViewPager pager = league.getView().findViewById(R.id.view_pager);
        // A cup has only two pages, and index 1 is its fixtures. The table page that a league
        // keeps at index 2 is absent here.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        View fixtures = child(league.getChildFragmentManager(), MatchListFragment.class).getView();
        waitForTextIn(fixtures, "16:00");
        // containsAll checks the finished match's texts without fixing where they sit in the list.
        assertTrue(texts(fixtures).containsAll(Arrays.asList("پرسپولیس", "2", "پایان", "0", "تراکتور")));
    }
}
