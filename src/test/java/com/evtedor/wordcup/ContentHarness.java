/*
 * Test helpers shared by the content-screen tests, built on AppHarness's launch, click, idle and
 * waitFor. Tests reach a screen through openTab or showSerie. onScreen keeps only the decor view's
 * shown text views whose text matches exactly and whose visible top lies above the bottom tabs.
 * waitOnScreen polls onScreen, advancing the main looper and drawing a frame on each pass so that
 * sliding pages settle. Gestures go to the decor view as raw MotionEvents, so the view on top at
 * that point receives them. reportPurchase and the dialog and bookmark waits each poll state set
 * by a callback or the UI until it holds.
 */
package com.evtedor.wordcup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigation;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import unnamed.ErrorResponse;
import unnamed.ResultCallback;

import static org.robolectric.Shadows.shadowOf;

/** What the content area's tests share: reaching a bottom tab, tapping a text as a finger would, dialogs. */
public abstract class ContentHarness extends AppHarness {

    /** Starts the app, leaves the welcome pager if shown, and selects a bottom tab. */
    protected void openTab(int index) {
        launch();
        // Only a signed-out user sees the welcome pager; skipping it reaches the main screen, so
        // the tab bar exists before it is looked up.
        if (!app().userSession.isLoggedIn()) {
            click(waitForText(activity.getString(R.string.welcome_skip)));
        }
        BottomNavigation tabs = activity.findViewById(R.id.bottomNavigation);
        // The tab is addressed by its child position in BottomNavigation, so index 0 is its first
        // child.
        click(tabs.getChildAt(index));
    }

    /** Opens a series' screen by its deep link, as a link from outside the app does. */
    protected void showSerie(int id) {
        // The intent goes through onNewIntent, the same entry a link takes while the activity
        // runs; idle then runs the navigation it posts.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("wordcup://contentSerie?contentSerieId=" + id)));
        idle();
    }

    /**
     * The text view showing exactly this text where a finger can reach it (not on a page scrolled away, not
     * under the bottom tabs), or null.
     */
    protected TextView onScreen(String text) {
        View tabs = activity.findViewById(R.id.bottomNavigation);
        Rect tabsRect = new Rect();
        // With the tabs hidden or not visible, nothing counts as under them and the limit is
        // Integer.MAX_VALUE. With tabs starting at y 1700, a view whose visible top is 1800 is
        // rejected.
        int limit = tabs.isShown() && tabs.getGlobalVisibleRect(tabsRect) ? tabsRect.top : Integer.MAX_VALUE;
        for (TextView view : shownTexts(activity.getWindow().getDecorView(), new ArrayList<TextView>())) {
            Rect rect = new Rect();
            // Only an exact match is kept. getGlobalVisibleRect is false for a view clipped away
            // entirely, such as one on a pager page scrolled off. A view whose top is above the
            // tabs is kept even if its bottom reaches under them.
            if (view.getText().toString().equals(text) && view.getGlobalVisibleRect(rect) && rect.top < limit) {
                return view;
            }
        }
        return null;
    }

    /** Waits for the text on screen, then clicks the innermost view under it that takes clicks. */
    protected void tap(final String text) {
        tap(waitOnScreen(text));
    }

    /** Waits until the text shows where a finger can reach it (see onScreen), and returns its view. */
    protected TextView waitOnScreen(final String text) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // lets time pass and draws a frame, as the display would: a page sliding in reaches its place
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                View root = activity.getWindow().getDecorView();
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                return onScreen(text) != null;
            }
        });
        // The view is looked up again here because the callable only reports whether one exists.
        return onScreen(text);
    }

    protected void tap(View view) {
        // Starting with the text view itself, this climbs to the nearest ancestor that has a click
        // listener or is clickable.
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /**
     * The store stand-in holds a purchase of the monthly package by this number (a test's own call), and the
     * app's purchase repository reports it to the backend, as after a purchase.
     */
    protected void reportPurchase(String phone) {
        // The token returned by addPurchase is what the repository call carries, after the
        // "RBapp2-" prefix.
        String token = store.addPurchase(phone, "GOZARESH_VARZESHI_MONTHLY_SUBSCRIBE");
        // The one-element array lets the anonymous callback set a flag that this method reads,
        // since captured locals must be effectively final.
        final boolean[] reported = new boolean[1];
        activity.contentRepository.purchaseRepository.subscribeFrom4Khoone("RBapp2-" + token, "test",
                new ResultCallback<Void, ErrorResponse>() {
                    public void onSuccess(Void result) {
                        reported[0] = true;
                    }

                    // An error leaves the flag false, so the wait below never sees success.
                    public void onError(ErrorResponse error) {
                    }
                });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return reported[0];
            }
        });
    }

    /** Touches the middle of the view through the window, as a finger does: the view on top there gets it. */
    protected void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates match the space the decor view dispatches in. A 100×40 view at (20,
        // 300) is touched at (70, 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time, and the up comes 50 ms later, so the pair reads as a
        // short tap.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Drags a finger up the middle of the screen, from above the bottom tabs, as a user scrolls content up. */
    protected void swipeUp() {
        View root = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        float x = root.getWidth() / 2f;
        // The drag starts at 80% of the root's height and moves up 20 px on each of ten moves, 100
        // ms apart. On a 1000-px root it runs from 800 to 600, and the finger lifts at 600.
        float y = root.getHeight() * 0.8f;
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, x, y - 200, 0));
        idle();
    }

    /** Whether the list row showing the text lies wholly above the bottom tabs once a finger has dragged the list to its end. */
    protected boolean rowClearOfTabs(String text) {
        // Three drags are taken as enough to reach the list's end; nothing checks that the
        // scrolling has stopped.
        for (int i = 0; i < 3; i++) {
            swipeUp();
        }
        View row = waitOnScreen(text);
        // The climb stops at the RecyclerView's direct child, which is the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Rect rowRect = new Rect();
        Rect tabsRect = new Rect();
        activity.findViewById(R.id.bottomNavigation).getGlobalVisibleRect(tabsRect);
        // A row with no visible area gives false. A row ending exactly at the tabs' top counts as
        // clear.
        return row.getGlobalVisibleRect(rowRect) && rowRect.bottom <= tabsRect.top;
    }

    /** Waits until the series screen's bookmark shows the given state's icon. */
    protected void waitForBookmarkIcon(final int drawable) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ImageView bookmark = activity.findViewById(R.id.articleBookmark);
                // The Robolectric shadow gives the resource id the drawable was created from, so
                // an icon set by id can be matched.
                return shadowOf(bookmark.getDrawable()).getCreatedFromResId() == drawable;
            }
        });
    }

    /** Waits until the last dialog shown shows the text. */
    protected TextView waitForDialogText(final String text) {
        final TextView[] found = new TextView[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Only the latest dialog is searched, and only while it is showing.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    for (TextView view : shownTexts(dialog.getWindow().getDecorView(), new ArrayList<TextView>())) {
                        // This is a substring match, unlike onScreen. When several views match,
                        // the last one in traversal order is returned.
                        if (view.getText().toString().contains(text)) {
                            found[0] = view;
                        }
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }
}
