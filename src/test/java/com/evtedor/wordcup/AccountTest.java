/*
 * Drives the account flows end to end through MainActivity's real screens. Helpers find the
 * fragment in the main container, type into its views, click, and wait until a fragment of the
 * expected type is attached with a view. Each test launches either logged out at the login screen
 * or signed in at the profile menu, and checks both the UI and the shared UserSession. Codes
 * arrive as an SMS broadcast built here from the text the backend recorded. One test restores the
 * seeded password afterwards, because the backend's state lasts for the whole class.
 */
package com.evtedor.wordcup;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigation;
import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;
import com.evtedor.wordcup.ui.dialogs.NickNameDialogFragment;
import com.evtedor.wordcup.ui.fragments.ActivationFragment;
import com.evtedor.wordcup.ui.fragments.BookmarkFragment;
import com.evtedor.wordcup.ui.fragments.ChangePasswordFragment;
import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;
import com.evtedor.wordcup.ui.fragments.ForgotPasswordFragment;
import com.evtedor.wordcup.ui.fragments.HomeFragment;
import com.evtedor.wordcup.ui.fragments.LoginFragment;
import com.evtedor.wordcup.ui.fragments.ProfileFragment;
import com.evtedor.wordcup.ui.fragments.PurchasedPackagesFragment;
import com.evtedor.wordcup.ui.fragments.RegistrationFragment;
import com.evtedor.wordcup.ui.fragments.ResetPasswordFragment;
import com.evtedor.wordcup.ui.fragments.SetPasswordFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import unnamed.ErrorResponse;
import unnamed.ProfileMenuItem;
import unnamed.ResultCallback;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, guest, sign-up code and activation, set / forgot / change password, nickname, profile, log out. */
public class AccountTest extends AppHarness {

    private UserSession session() {
        return app().userSession;
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    private void waitForScreen(final Class<? extends Fragment> type) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Both checks are needed. A fragment of the right type can be added before its
                // view exists, and view() would then fail on a null view.
                return type.isInstance(screen()) && screen().getView() != null;
            }
        });
    }

    private View view(int id) {
        // Always searches the current main-container fragment, so callers must first wait for the
        // screen they mean.
        return screen().getView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Start logged out, skip the welcome pager, open the Home tab: the login screen. */
    private void openLogin() {
        launch();
        // Waits for the skip text rather than clicking at once, so the pager is shown before it is
        // dismissed.
        click(waitForText(activity.getString(R.string.welcome_skip)));
        ((BottomNavigation) activity.findViewById(R.id.bottomNavigation)).setCurrentItem(0, true);
        idle();
        waitForScreen(LoginFragment.class);
    }

    /** Signed in, Home tab, its profile tab: the profile menu. */
    private ListView openProfile() {
        // Signing in before launch means the activity starts with a logged-in session. 1234 is the
        // seeded password that changePassword puts back.
        signIn("09120000001", "1234");
        launch();
        ((BottomNavigation) activity.findViewById(R.id.bottomNavigation)).setCurrentItem(0, true);
        idle();
        waitForScreen(HomeFragment.class);
        // The home screen's second tab replaces HomeFragment with ProfileFragment in the same
        // container.
        click(view(R.id.linear_layout_home_tab_2));
        waitForScreen(ProfileFragment.class);
        return (ListView) view(R.id.menuList);
    }

    /**
     * Matches by ProfileMenuItem.id rather than by position, since the menu depends on the session
     * (setNickname uses 7 or 8). A row view is built from the adapter and clicked directly, so it
     * need not be laid out in the list. An absent id fails the test.
     */
    private void tapMenu(ListView menu, int itemId) {
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((ProfileMenuItem) menu.getAdapter().getItem(i)).id == itemId) {
                click(menu.getAdapter().getView(i, null, menu));
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    /** The stand-in's SMS as the phone receives it (sender 9800000), delivered to the app's receivers. */
    private void receiveSms(String body) {
        // Builds one PDU: the fixed header below, then a single length byte and the body in
        // UTF-16BE. Because the length is one byte, a body fits only up to 127 characters (254
        // bytes).
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        int[] head = {0x00, 0x04, 7, 0x81, 0x89, 0x00, 0x00, 0xF0, 0x00, 0x08, 0x42, 0x20, 0x11, 0x41, 0x21, 0x00, 0x00};
        for (int b : head) {
            pdu.write(b);
        }
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        // Sent as the platform's SMS-received broadcast with the pdus and format extras, then
        // idle() lets the receivers run and deliver their work.
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        app().sendBroadcast(intent);
        idle();
    }

    private void allowSms() {
        // Granted on the Robolectric application shadow before the step that requests a code.
        shadowOf(app()).grantPermissions(Manifest.permission.RECEIVE_SMS);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        // A wrong password first must keep the login screen and show the rejection text. The same
        // form then accepts the seeded password.
        openLogin();
        type(R.id.username_input, "09120000001");
        type(R.id.password_input, "0000");
        click(view(R.id.btn_continue));
        assertNotNull(waitForText("رمز عبور اشتباه"));

        type(R.id.password_input, "1234");
        click(view(R.id.btn_continue));
        // Waits on both the session flag and leaving LoginFragment, since either can happen first.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return session().isLoggedIn() && !(screen() instanceof LoginFragment);
            }
        });
        assertEquals("09120000001", session().phoneNumber);
    }

    @Test
    public void continueAsGuest() {
        openLogin();
        // Guest mode leaves the login screen and shows the bottom navigation without a session. No
        // wait is needed, because click() already idles.
        click(view(R.id.continue_as_guest_view));
        assertFalse(screen() instanceof LoginFragment);
        assertTrue(activity.findViewById(R.id.bottomNavigation).isShown());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void signUpCodeArrivesBySmsAndSignsIn() {
        openLogin();
        click(view(R.id.sign_up_text));
        waitForScreen(RegistrationFragment.class);
        allowSms();
        type(R.id.registration_code_phone_edit_text, "09350000099");
        click(view(R.id.btn_continue));
        waitForScreen(ActivationFragment.class);
        assertTrue(text(R.id.text_phone).contains("09350000099"));

        // The backend records the text it sent to the number, and feeding it back through the SMS
        // broadcast lets the activation step complete without typing a code.
        receiveSms(backend.lastSms("09350000099"));
        // a new account has no password yet: the set-password screen follows
        waitForScreen(SetPasswordFragment.class);
        assertTrue(session().isLoggedIn());
        assertFalse(session().passwordSet);
    }

    @Test
    public void resendCodeAfterTheCountdown() {
        openLogin();
        click(view(R.id.sign_up_text));
        waitForScreen(RegistrationFragment.class);
        allowSms();
        type(R.id.registration_code_phone_edit_text, "09350000098");
        click(view(R.id.btn_continue));
        waitForScreen(ActivationFragment.class);
        final String first = backend.lastOtp("09350000098");

        // Moves the main looper's clock 91 seconds, past the countdown, after which the resend
        // text replaces the timer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(91));
        assertEquals(activity.getString(R.string.activation_resend_otp), text(R.id.text_resend));
        click(view(R.id.text_resend));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.getString(R.string.resend_otp).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // A resend must issue a new code, so the latest recorded one differs from the first.
        assertFalse(first.equals(backend.lastOtp("09350000098")));
    }

    @Test
    public void setPasswordAfterSignUp() {
        openLogin();
        click(view(R.id.sign_up_text));
        waitForScreen(RegistrationFragment.class);
        allowSms();
        type(R.id.registration_code_phone_edit_text, "09350000097");
        click(view(R.id.btn_continue));
        waitForScreen(ActivationFragment.class);
        receiveSms(backend.lastSms("09350000097"));
        waitForScreen(SetPasswordFragment.class);
        // after sign-up the bottom "later" button shows (opened from the profile it stays hidden)
        assertTrue(view(R.id.btn_submit).isShown());

        // Matching entries. Completion is judged by the session's passwordSet flag together with
        // leaving the screen.
        type(R.id.new_password_edit_text, "4321");
        type(R.id.confirm_password_edit_text, "4321");
        click(view(R.id.btn_continue));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return session().passwordSet && !(screen() instanceof SetPasswordFragment);
            }
        });
    }

    @Test
    public void forgottenPasswordIsReset() {
        openLogin();
        allowSms();
        click(view(R.id.forgot_password_text));
        waitForScreen(ForgotPasswordFragment.class);
        type(R.id.et_forgot_password_fragment_mobile, "09120000002");
        click(view(R.id.btn_continue));
        waitForScreen(ForgotCodeActivationFragment.class);

        receiveSms(backend.lastSms("09120000002"));
        waitForScreen(ResetPasswordFragment.class);
        type(R.id.new_password_edit_text, "8765");
        type(R.id.confirm_password_edit_text, "8765");
        click(view(R.id.btn_continue));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return session().isLoggedIn() && !(screen() instanceof ResetPasswordFragment);
            }
        });
        assertEquals("09120000002", session().phoneNumber);
    }

    @Test
    public void changePassword() {
        ListView menu = openProfile();
        // Item id 1 opens ChangePasswordFragment. There are three submissions: a mismatched
        // confirmation, a wrong old password, then the right one.
        tapMenu(menu, 1);
        waitForScreen(ChangePasswordFragment.class);
        type(R.id.txt_old_password, "4321");
        type(R.id.txt_new_password, "5555");
        type(R.id.txt_confirm_password, "4444");
        click(view(R.id.btn_continue));
        // Checked right after the click with no wait, so the mismatch is reported by the screen
        // itself.
        assertEquals(activity.getString(R.string.error_match_new_password), text(R.id.text_error));
        type(R.id.txt_confirm_password, "5555");
        click(view(R.id.btn_continue));
        // The wrong old password is refused by the server, so this waits for its text.
        assertNotNull(waitForText("رمز عبور فعلی اشتباه"));

        type(R.id.txt_old_password, "1234");
        click(view(R.id.btn_continue));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.getString(R.string.password_change_success).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // back to the seed's password for the other tests, the way the screen sends it
        final boolean[] done = new boolean[1];
        // Calls the account client directly, with 5555 as the old password and 1234 as the new, so
        // later tests in this class see the seeded password. Errors are ignored; only onSuccess
        // ends the wait.
        session().accountService.changePassword("09120000001", "5555", "1234", "1234", "test",
                new ResultCallback<Void, ErrorResponse>() {
                    public void onSuccess(Void result) {
                        done[0] = true;
                    }

                    public void onError(ErrorResponse error) {
                    }
                });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return done[0];
            }
        });
    }

    @Test
    public void setNickname() {
        ListView menu = openProfile();
        // The menu offers id 7 when a nickname exists and 8 when it does not. Either opens the
        // dialog found below by its tag.
        tapMenu(menu, session().hasNickName() ? 7 : 8);
        NickNameDialogFragment dialogFragment = (NickNameDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("NickNameDialogFragment");
        Dialog dialog = dialogFragment.getDialog();
        ((EditText) dialog.findViewById(R.id.nick_name_input)).setText("ab");
        click(dialog.findViewById(R.id.dialog_submit_btn));
        assertEquals(activity.getString(R.string.error_nickname_invalid),
                ((TextView) dialog.findViewById(R.id.dialog_error_tv)).getText().toString());

        ((EditText) dialog.findViewById(R.id.nick_name_input)).setText("Reza");
        click(dialog.findViewById(R.id.dialog_submit_btn));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Reza".equals(session().nickName);
            }
        });
        // An extra idle lets the dismissal finish before checking that the dialog fragment is
        // gone.
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NickNameDialogFragment"));
    }

    @Test
    public void profileMenuOpensItsScreens() {
        ListView menu = openProfile();
        // the status line is filled a moment after the menu
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("1.2.1318", text(R.id.versionView));
        assertNotNull(findText(activity.getString(R.string.fragment_profile_menu_change_password)));
        assertNotNull(findText(activity.getString(R.string.fragment_profile_menu_exit)));

        // Id 9 opens bookmarks and id 4 purchased packages. The list is looked up again after
        // going back, because the earlier ListView reference may no longer belong to the shown
        // screen.
        tapMenu(menu, 9);
        waitForScreen(BookmarkFragment.class);
        click(activity.findViewById(R.id.back_button));
        waitForScreen(ProfileFragment.class);
        tapMenu((ListView) view(R.id.menuList), 4);
        waitForScreen(PurchasedPackagesFragment.class);
    }

    @Test
    public void logOut() {
        ListView menu = openProfile();
        // Id 5 asks for confirmation in the ExitDialog fragment. Committing clears the session and
        // finishes the activity.
        tapMenu(menu, 5);
        AlertDialogFragment exit = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        click(exit.getDialog().findViewById(R.id.commitButton));
        assertFalse(session().isLoggedIn());
        assertTrue(activity.isFinishing());
    }
}
