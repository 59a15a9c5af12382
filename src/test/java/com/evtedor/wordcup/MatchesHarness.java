/*
 * Helpers shared by the match, prediction, league and favourite tests. Each waiting helper wraps a
 * repeated lookup in waitFor and copies what it finds out through a local array or list, because
 * an anonymous Callable can only write to effectively final locals. Screens are found in the main
 * container, tab pages through a fragment manager, and rows by climbing from a shown text to the
 * ancestor that holds a wanted view id. Taps go through click on real views, so the app's own
 * listeners run rather than calls made directly on its fragments.
 */
package com.evtedor.wordcup;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigation;
import com.evtedor.wordcup.ui.recycler.fragment.MatchListFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DailyMatchPagerAdapter;


/** What the tests of the matches, predictions, leagues and favourites screens share: finding screens, pages and rows. */
public abstract class MatchesHarness extends AppHarness {

    /** The screen shown in the main container. */
    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** Waits for a fragment of the type with a view under the manager (a tab's page). */
    protected <T extends Fragment> T child(final FragmentManager manager, final Class<T> type) {
        // The list is filled anew on every poll without being cleared, so it may hold repeats, but
        // only the first entry is returned.
        final List<T> found = new ArrayList<>();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Fragment f : manager.getFragments()) {
                    // A fragment is taken only once it has a view, so the returned page is already
                    // created and can be searched.
                    if (type.isInstance(f) && f.getView() != null) {
                        found.add(type.cast(f));
                    }
                }
                return !found.isEmpty();
            }
        });
        return found.get(0);
    }

    /** The page of the Matches tab's day strip that shows the day at this offset from today. */
    protected View dayPage(final int offset) {
        final View[] found = new View[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ViewPager pager = screen().getView().findViewById(R.id.daily_view_pager);
                // The adapter is null until the strip's data arrives, so the loop waits for it
                // instead of failing on a cast.
                if (pager.getAdapter() != null) {
                    // Pages are read straight from the adapter's fragments map and matched by the
                    // pageOffsetKey argument; if several pages with views match, the last one in
                    // the map's order wins.
                    for (Fragment f : ((DailyMatchPagerAdapter) pager.getAdapter()).fragments.values()) {
                        if (f.getView() != null && f.getArguments().getInt("pageOffsetKey") == offset) {
                            found[0] = f.getView();
                        }
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    protected void tapBottomTab(int index) {
        ((BottomNavigation) activity.findViewById(R.id.bottomNavigation)).setCurrentItem(index, true);
        // The idle lets the bottom tab's fragment change run before the caller looks at screen().
        idle();
    }

    /** Taps the tab at the position, as a finger does. */
    protected void tapTab(View tabLayout, int position) {
        // The click goes to the custom view's parent, the tab's own view, so TabLayout's click
        // handling selects the tab and the pager follows.
        click((View) ((TabLayout) tabLayout).getTabAt(position).getCustomView().getParent());
    }

    /** The texts shown under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Unlike Launcher's printout, empty texts are kept, so list indexes in the tests count
        // empty fields too.
        for (TextView view : shownTexts(root, new ArrayList<TextView>())) {
            out.add(view.getText().toString());
        }
        return out;
    }

    protected static String text(View view) {
        // Any view that is not a TextView makes this throw ClassCastException.
        return ((TextView) view).getText().toString();
    }

    protected String title() {
        return text(activity.findViewById(R.id.title_text));
    }

    /** Waits until a text view shown under root holds just the text. */
    protected TextView waitForTextIn(final View root, final String text) {
        final TextView[] found = new TextView[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (TextView view : shownTexts(root, new ArrayList<TextView>())) {
                    // The text must match in full; if several views match, the last one visited is
                    // returned.
                    if (view.getText().toString().equals(text)) {
                        found[0] = view;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** The view with the id in the row (of a list under root) that shows the text. */
    protected View inRow(View root, String text, int id) {
        View view = waitForTextIn(root, text);
        // Climbs one parent at a time until the view's subtree holds the id, so the id must be
        // present in some ancestor of the matched text, typically the row.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    protected void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Only the latest toast is compared, so a toast replaced by a newer one before a
                // poll is never seen.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Fills in the prediction dialog just opened and sends it. */
    protected Dialog predict(String home, String away) {
        // The caller must have opened the prediction dialog just before; both scores are written
        // and submit is clicked. The dialog is returned so the caller can check whether it closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.prediction_home_score)).setText(home);
        ((EditText) dialog.findViewById(R.id.prediction_away_score)).setText(away);
        click(dialog.findViewById(R.id.button_submit_prediction));
        return dialog;
    }

    /** Home tab, "my predictions": the list of the user's predicted matches. */
    protected View myPredictions() {
        tapBottomTab(0);
        // The first of Home's header tabs opens the predicted matches list, found as a
        // MatchListFragment under the Home screen's child manager.
        click(activity.findViewById(R.id.linear_layout_home_tab_1));
        return child(screen().getChildFragmentManager(), MatchListFragment.class).getView();
    }
}
