/*
 * Tests a series' detail screen, opened by launching and then calling showSerie from
 * ContentHarness with a series id. Helpers wait for the screen's content list before scrolling,
 * wait for views to be shown, and sign in either by password or by a code requested from the
 * backend. Free series play. Locked ones gate buying, bookmarking and commenting. Some tests sign
 * in first, and one reports a purchase mid-test and reopens the series.
 */
package com.evtedor.wordcup;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import unnamed.ErrorResponse;
import unnamed.LoginCallback;
import unnamed.OtpResponse;
import unnamed.ResultCallback;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A series' screen (reached by its deep link): watching, parts, related series, comments,
 * bookmark, share; and the gates of locked contents and of commenting.
 */
public class ContentDetailTest extends ContentHarness {

    private void openSerie(int id) {
        launch();
        showSerie(id);
    }

    /** Waits for the series screen's list, then scrolls the screen up until the text shows, and taps it. */
    private void scrollAndTap(String text) {
        final RecyclerView list = activity.findViewById(R.id.content_list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // One item is not enough: the rows after the first must be loaded before scrolling
                // starts.
                return list.getAdapter().getItemCount() > 1;
            }
        });
        // At most ten swipes. If the text never shows, the tap is attempted anyway and fails
        // there.
        for (int i = 0; onScreen(text) == null && i < 10; i++) {
            swipeUp();
        }
        tap(text);
    }

    private void waitForShown(final int id) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // findViewById may return null before the view is inflated, hence the null check.
                return activity.findViewById(id) != null && activity.findViewById(id).isShown();
            }
        });
    }

    private void watchAndSeeItPlay() {
        waitForShown(R.id.content_watch_button);
        click(activity.findViewById(R.id.content_watch_button));
        // the player stand-in went through buffering to ready and plays: the controller offers pause
        waitForShown(R.id.player_pause);
        assertFalse(activity.findViewById(R.id.content_cover_layout).isShown());
        // the clock follows the playback: the length, and the time played two seconds on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("00:00", ((TextView) activity.findViewById(R.id.player_time_end)).getText().toString());
        // Two seconds of looper time, so the current time reads exactly 00:02 while the end time
        // shows a nonzero length.
        assertEquals("00:02", ((TextView) activity.findViewById(R.id.player_time_current)).getText().toString());
    }

    /** Signs in by a code sent by SMS, as a new user without a nickname does. */
    private void signInByCode(final String phone) {
        final UserSession session = app().userSession;
        // The results are ignored; the wait below polls the backend for the code it recorded for
        // this phone.
        session.accountService.signUp(phone, "test", "test", new ResultCallback<OtpResponse, ErrorResponse>() {
            public void onSuccess(OtpResponse result) {
            }

            public void onError(ErrorResponse error) {
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return backend.lastOtp(phone) != null;
            }
        });
        // Signing in with that code goes through LoginCallback, as password sign-in does.
        session.accountService.signIn(phone, backend.lastOtp(phone), "test", new LoginCallback(session, phone));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return session.isLoggedIn();
            }
        });
    }

    @Test
    public void aFreeSeriesPlaysItsVideo() {
        openSerie(1);
        watchAndSeeItPlay();
    }

    @Test
    public void partsListShowsEveryPart() {
        openSerie(3);
        // show_all opens the full parts list, which includes part 3.
        scrollAndTap(activity.getString(R.string.show_all));
        assertNotNull(waitForText("گزارش ورزشی - قسمت ۳"));
    }

    @Test
    public void relatedSeriesOpenAnother() {
        openSerie(1);
        scrollAndTap(activity.getString(R.string.related_series_title));
        tap("خلاصه جام جهانی");
        assertNotNull(waitForText("گل‌ها و صحنه‌های جام جهانی"));
    }

    @Test
    public void commentsAreReadAndPosted() {
        // Commenting needs a signed-in user; 09120000002 with 5678 is a seeded account.
        signIn("09120000002", "5678");
        openSerie(1);
        scrollAndTap(activity.getString(R.string.content_comments));
        assertNotNull(waitForText("کیفیت تصویر عالی است"));
        // Back from the comments list to the series, whose list is scrolled again to reach the
        // write button.
        activity.onBackPressed();
        idle();
        scrollAndTap(activity.getString(R.string.content_write_comment));
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.comment_input);
        input.setText("گل دوم دیدنی بود");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit_btn));
        // Waits for the dialog to close after submitting; the success toast is checked only after
        // that.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        assertEquals(activity.getString(R.string.success_comment_submitted), ShadowToast.getTextOfLatestToast());
        tap(activity.getString(R.string.content_comments));
        assertNotNull(waitForText("گل دوم دیدنی بود"));
    }

    @Test
    public void bookmarkTogglesAndShareSendsTheLink() {
        signIn("09120000001", "1234");
        openSerie(5);
        waitForText("ده گل برتر هفته");
        // Each click's effect is judged by the icon drawable the wait reaches, not by the click
        // itself.
        click(activity.findViewById(R.id.articleBookmark));
        waitForBookmarkIcon(R.drawable.ic_bookmark_on);
        click(activity.findViewById(R.id.articleBookmark));
        waitForBookmarkIcon(R.drawable.ic_bookmark_off);

        click(activity.findViewById(R.id.articleShare));
        // Share starts an ACTION_CHOOSER that wraps an ACTION_SEND whose text holds the series'
        // deep link with its id.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("wordcup://contentSerie?contentSerieId=5"));
    }

    @Test
    public void aGuestIsAskedToLogInToBuyOrComment() {
        // As a guest, series 3 shows buy instead of watch. Buy asks to log in, and bookmarking and
        // commenting each answer with a toast.
        openSerie(3);
        waitForShown(R.id.content_buy_button);
        assertFalse(activity.findViewById(R.id.content_watch_button).isShown());
        click(activity.findViewById(R.id.content_buy_button));
        assertNotNull(waitForDialogText(activity.getString(R.string.login_required_message)));
        ShadowDialog.getLatestDialog().dismiss();
        click(activity.findViewById(R.id.articleBookmark));
        assertEquals(activity.getString(R.string.error_locked_content), ShadowToast.getTextOfLatestToast());
        scrollAndTap(activity.getString(R.string.content_write_comment));
        assertEquals(activity.getString(R.string.access_denied_filter_comments), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLockedPartAsksToBuyUntilThePackageIsBought() {
        signIn("09120000002", "5678");
        openSerie(3);
        // Part 2 is locked for this user before the purchase, so tapping it opens the purchase
        // notice.
        scrollAndTap("گزارش ورزشی - قسمت ۲");
        assertNotNull(waitForDialogText(activity.getString(R.string.purchase_notice_title)));
        ShadowDialog.getLatestDialog().dismiss();

        // reportPurchase for this phone, then showSerie reloads the series so the new access
        // applies and the video plays.
        reportPurchase("09120000002");
        showSerie(3);
        watchAndSeeItPlay();
    }

    @Test
    public void commentingWithoutANicknameAsksForOneFirst() {
        // A code sign-in with a fresh number gives an account without a nickname, so writing a
        // comment first opens the nickname dialog.
        signInByCode("09120000009");
        openSerie(1);
        scrollAndTap(activity.getString(R.string.content_write_comment));
        EditText nickName = ShadowDialog.getLatestDialog().findViewById(R.id.nick_name_input);
        nickName.setText("رضا");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit_btn));
        // with the nickname set, the comment dialog follows; an empty comment is refused there
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog().findViewById(R.id.comment_input) != null;
            }
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit_btn));
        assertNotNull(waitForDialogText(activity.getString(R.string.error_comment_empty)));
        EditText comment = ShadowDialog.getLatestDialog().findViewById(R.id.comment_input);
        // 151 x characters, which the dialog refuses with the invalid-comment error.
        comment.setText(new String(new char[151]).replace('\0', 'x'));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit_btn));
        assertNotNull(waitForDialogText(activity.getString(R.string.error_comment_invalid)));
        assertEquals("رضا", app().userSession.nickName);
    }

    @Test
    public void anUnknownSeriesShowsTheServersErrorWithARetry() {
        // Id 99 is unknown to the backend, so the screen shows the server's error text, and a
        // retry shows the same text again.
        openSerie(99);
        assertNotNull(waitForText("مجموعه پیدا نشد"));
        tap(activity.findViewById(R.id.retryButton));
        assertNotNull(waitForText("مجموعه پیدا نشد"));
    }
}
