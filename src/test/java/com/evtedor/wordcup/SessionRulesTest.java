/*
 * Drives the app's own account clients and account screens against the backend. Client calls are
 * made directly on UserSession and its accountService with callbacks, and the tests poll until the
 * callback or the session reports a result. A simulated restart runs the application's onCreate
 * again after endProcess, so the session has to be rebuilt from stored data. Screen tests start as
 * a guest on the login screen and submit forms by clicking the continue button; refusals that need
 * no server reply are read back straight after the click.
 */
package com.evtedor.wordcup;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigation;
import com.evtedor.wordcup.ui.fragments.ActivationFragment;
import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;
import com.evtedor.wordcup.ui.fragments.ForgotPasswordFragment;
import com.evtedor.wordcup.ui.fragments.LoginFragment;
import com.evtedor.wordcup.ui.fragments.RegistrationFragment;
import com.evtedor.wordcup.ui.fragments.ResetPasswordFragment;
import com.evtedor.wordcup.ui.fragments.SetPasswordFragment;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.concurrent.Callable;

import unnamed.ErrorResponse;
import unnamed.LoginCallback;
import unnamed.ProfileResponse;
import unnamed.ResultCallback;
import unnamed.SignInCallback;
import unnamed.ToggleCallback2;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The session and network layer the account screens and the token refresh rest on, through the app's own clients: the token a
 * login stores, the session across a restart, an unreachable server; and the account screens' refusals.
 */
public class SessionRulesTest extends AppHarness {

    /** One reply of an app client. */
    static class Reply<T> implements ResultCallback<T, ErrorResponse> {
        /**
         * Only one of result and error is set, by whichever callback runs; both stay null until
         * done is true.
         */
        T result;
        ErrorResponse error;
        boolean done;

        public void onSuccess(T result) {
            this.result = result;
            done = true;
        }

        public void onError(ErrorResponse error) {
            this.error = error;
            done = true;
        }
    }

    /**
     * Returns the same Reply once either callback has run, so callers can read result or error
     * from it directly.
     */
    private <T> Reply<T> await(final Reply<T> reply) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return reply.done;
            }
        });
        return reply;
    }

    /** The account's profile, an authorised call. */
    private Reply<ProfileResponse> profile() {
        Reply<ProfileResponse> reply = new Reply<>();
        // The profile call needs an authorised session, so its error is the sign of a missing or
        // rejected token.
        app().userSession.accountService.getProfile("test", reply);
        return await(reply);
    }

    private void waitForLogin() {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return app().userSession.isLoggedIn();
            }
        });
    }

    /** The process ends and Android starts it again: memory goes, the stored preferences stay. */
    private void restart() throws Exception {
        endProcess();
        // Clearing the controller drops the old activity, and onCreate then builds the
        // application's state again as a new process would.
        controller = null;
        app().onCreate();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    private void waitForScreen(final Class<? extends Fragment> type) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return type.isInstance(screen()) && screen().getView() != null;
            }
        });
    }

    private void type(int id, String text) {
        ((EditText) screen().getView().findViewById(id)).setText(text);
    }

    private void submit() {
        click(screen().getView().findViewById(R.id.btn_continue));
    }

    /** Submits the screen's form and expects the message on it. */
    private void refused(int errorView, String message) {
        submit();
        // The message is read without waiting, so this only passes for checks the screen makes
        // during the click itself, before any network reply.
        assertEquals(message, ((TextView) screen().getView().findViewById(errorView)).getText().toString());
    }

    private void openLogin() {
        launch();
        click(waitForText(activity.getString(R.string.welcome_skip)));
        ((BottomNavigation) activity.findViewById(R.id.bottomNavigation)).setCurrentItem(0, true);
        idle();
        waitForScreen(LoginFragment.class);
    }

    @Test
    public void aNewAccountLogsInWithItsPasswordAndTheNextCallCarriesItsToken() {
        final UserSession session = app().userSession;
        final String phone = "09350000201";
        // requestCode asks the server for a one-time code; the test then waits until the backend
        // has recorded one for this number.
        session.requestCode(phone, "RBapp2", "test");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return backend.lastOtp(phone) != null;
            }
        });
        // Signing in with the one-time code logs the new account in even though it has no password
        // yet, as the passwordSet check shows.
        session.accountService.signIn(phone, backend.lastOtp(phone), "test", new SignInCallback(session, phone));
        waitForLogin();
        assertFalse(session.passwordSet);
        session.accountService.setPassword(phone, "2468", "2468", "test", new ToggleCallback2(session));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return session.passwordSet;
            }
        });

        // clear ends the session, so the following profile call has to fail before the password
        // login is tried.
        session.clear();
        assertNotNull(profile().error);
        session.accountService.login(phone, "2468", "test", new LoginCallback(session, phone));
        waitForLogin();
        // The profile succeeds and returns this number, so the token stored by the password login
        // was sent with the call.
        assertEquals(phone, profile().result.msisdn);
    }

    @Test
    public void theSessionOutlivesARestartAndLoggingOutEndsItForTheNextStart() throws Exception {
        signIn("09120000001", "1234");
        String token = app().userSession.sessionStore.getToken();
        restart();
        UserSession session = app().userSession;
        assertTrue(session.isLoggedIn());
        assertEquals("09120000001", session.phoneNumber);
        // The same token comes back after the restart, so it was read from stored data rather than
        // issued again.
        assertEquals(token, session.sessionStore.getToken());
        // the refresh token too was kept: an expired access token is renewed with it
        backend.expireTokens();
        // The profile still succeeds after the backend expires both tokens, so the call was
        // retried with a renewed access token.
        assertEquals("09120000001", profile().result.msisdn);

        session.clear();
        restart();
        // Logging out before the restart leaves nothing stored: no login, no token, and the
        // authorised call fails.
        assertFalse(app().userSession.isLoggedIn());
        assertNull(app().userSession.sessionStore.getToken());
        assertNotNull(profile().error);
    }

    @Test
    public void withTheServerUnreachableTheAppStartsAndLoginShowsTheNetworkError() throws Exception {
        // Binding to port 0 gets a free port, and closing the socket leaves nothing listening
        // there, so connections to it are refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        String server = System.getProperty("wordcup.server");
        System.setProperty("wordcup.server", "http://127.0.0.1:" + closed.getLocalPort());
        try {
            restart();
        } finally {
            // The property is restored right after restart, so only the rebuilt application sees
            // the closed port. The finally puts the real address back for later tests even if
            // restart throws.
            System.setProperty("wordcup.server", server);
        }
        openLogin();
        type(R.id.username_input, "09120000001");
        type(R.id.password_input, "1234");
        submit();
        assertNotNull(waitForText(activity.getString(R.string.error_content_network)));
        // After the network error the continue button is enabled again, so the form can be sent
        // once more.
        assertTrue(screen().getView().findViewById(R.id.btn_continue).isEnabled());
        assertFalse(app().userSession.isLoggedIn());
    }

    @Test
    public void theLoginFormRefusesAnEmptyPhoneOrPasswordWithoutACall() {
        openLogin();
        // The first refusal comes with both fields empty, so the phone is checked before the
        // password.
        refused(R.id.error_view, activity.getString(R.string.invalid_mobile_number_error));
        type(R.id.username_input, "09120000001");
        refused(R.id.error_view, activity.getString(R.string.invalid_password_error));
        assertTrue(screen().getView().findViewById(R.id.btn_continue).isEnabled());
        assertFalse(app().userSession.isLoggedIn());
    }

    @Test
    public void signUpRefusesABadNumberAndSendsTheCodeOnlyOnceSmsMayBeRead() {
        openLogin();
        click(screen().getView().findViewById(R.id.sign_up_text));
        waitForScreen(RegistrationFragment.class);
        // "I have a password" leads back to the login form
        click(screen().getView().findViewById(R.id.registration_enter_password_button));
        waitForScreen(LoginFragment.class);
        click(screen().getView().findViewById(R.id.sign_up_text));
        waitForScreen(RegistrationFragment.class);
        type(R.id.registration_code_phone_edit_text, "0935123");
        // Seven digits is too short, and the refusal is shown at once without a request to the
        // server.
        refused(R.id.registration_code_message, activity.getString(R.string.error_incorrect_phone_number));

        type(R.id.registration_code_phone_edit_text, "09350000202");
        submit();
        assertEquals(Manifest.permission.RECEIVE_SMS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Submitting a valid number only asks for SMS permission; no code has been sent yet.
        assertNull(backend.lastOtp("09350000202"));
        String[] sms = {Manifest.permission.RECEIVE_SMS};
        // The denial is delivered by hand with request code 1000, and the screen stays on
        // registration.
        activity.onRequestPermissionsResult(1000, sms, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(screen() instanceof RegistrationFragment);
        // The permission is granted in the shadow before the result arrives, so any check the app
        // makes then also sees it as granted.
        shadowOf(app()).grantPermissions(sms);
        activity.onRequestPermissionsResult(1000, sms, new int[]{PackageManager.PERMISSION_GRANTED});
        waitForScreen(ActivationFragment.class);
        assertNotNull(backend.lastOtp("09350000202"));
    }

    @Test
    public void theCodeScreenRefusesAnEmptyOrWrongCodeAndAnAccountWithAPasswordGoesStraightIn() {
        openLogin();
        shadowOf(app()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        click(screen().getView().findViewById(R.id.sign_up_text));
        waitForScreen(RegistrationFragment.class);
        type(R.id.registration_code_phone_edit_text, "09120000002");
        submit();
        waitForScreen(ActivationFragment.class);
        // With the code field empty the refusal is the empty-code message.
        refused(R.id.text_error, activity.getString(R.string.error_empty_code));
        String code = backend.lastOtp("09120000002");
        type(R.id.txt_phone, code);
        ((CheckBox) screen().getView().findViewById(R.id.check_terms)).setChecked(false);
        // With a code typed but the terms unchecked, the refusal moves on to the terms message.
        refused(R.id.text_error, activity.getString(R.string.error_empty_agree));
        ((CheckBox) screen().getView().findViewById(R.id.check_terms)).setChecked(true);
        // Picks a code sure to differ from the real one: if the real code is 0000 the test types
        // 1111, otherwise 0000.
        type(R.id.txt_phone, code.equals("0000") ? "1111" : "0000");
        submit();
        // This message comes from the server's reply, so it is waited for instead of being checked
        // with refused.
        assertNotNull(waitForText("کد وارد شده صحیح نیست"));
        assertFalse(app().userSession.isLoggedIn());

        type(R.id.txt_phone, code);
        submit();
        waitForLogin();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !(screen() instanceof ActivationFragment) && screen().getView() != null;
            }
        });
        // This account already has a password, so after the code it goes straight in without the
        // set-password screen.
        assertFalse(screen() instanceof SetPasswordFragment);
        assertTrue(app().userSession.passwordSet);
    }

    @Test
    public void forgotPasswordRefusesAnUnknownNumberAndAWrongCodeAndResetRefusesMismatchedPasswords() {
        openLogin();
        shadowOf(app()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        click(screen().getView().findViewById(R.id.forgot_password_text));
        waitForScreen(ForgotPasswordFragment.class);
        type(R.id.et_forgot_password_fragment_mobile, "0912");
        // Four digits fail the screen's own check before any request is made.
        refused(R.id.text_error, activity.getString(R.string.error_mobile_error));
        type(R.id.et_forgot_password_fragment_mobile, "09120000077");
        submit();
        // A well-formed but unregistered number is refused by the server, whose message is waited
        // for.
        assertNotNull(waitForText("کاربری با این شماره ثبت نشده است"));

        type(R.id.et_forgot_password_fragment_mobile, "09120000001");
        submit();
        waitForScreen(ForgotCodeActivationFragment.class);
        refused(R.id.text_error, activity.getString(R.string.error_empty_code));
        String code = backend.lastOtp("09120000001");
        type(R.id.et_forgot_code_fragment_input, code.equals("0000") ? "1111" : "0000");
        submit();
        assertNotNull(waitForText("کد وارد شده صحیح نیست"));
        type(R.id.et_forgot_code_fragment_input, code);
        submit();
        waitForScreen(ResetPasswordFragment.class);
        // The reset form checks in order: new password empty, then confirmation empty, then the
        // two differ (4444 against 4445).
        refused(R.id.text_error, activity.getString(R.string.error_new_password_empty));
        type(R.id.new_password_edit_text, "4444");
        refused(R.id.text_error, activity.getString(R.string.error_confirm_password_empty));
        type(R.id.confirm_password_edit_text, "4445");
        refused(R.id.text_error, activity.getString(R.string.error_passwords_dont_match));
        // None of the reset refusals has logged the user in.
        assertFalse(app().userSession.isLoggedIn());
    }

    @Test
    public void forgotPasswordOfAnAccountWithoutOneSignsInAndAsksToSetIt() {
        openLogin();
        shadowOf(app()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        click(screen().getView().findViewById(R.id.forgot_password_text));
        waitForScreen(ForgotPasswordFragment.class);
        type(R.id.et_forgot_password_fragment_mobile, "09120000003");
        submit();
        waitForScreen(ForgotCodeActivationFragment.class);
        type(R.id.et_forgot_code_fragment_input, backend.lastOtp("09120000003"));
        submit();
        waitForScreen(SetPasswordFragment.class);
        // For an account without a password, the right code already logs it in before the
        // set-password form is filled.
        assertTrue(app().userSession.isLoggedIn());
        // This screen's empty-field message uses a different string resource from the reset
        // screen's.
        refused(R.id.text_error, activity.getString(R.string.error_new_passwords_empty));
        type(R.id.new_password_edit_text, "4444");
        refused(R.id.text_error, activity.getString(R.string.error_confirm_password_empty));
        type(R.id.confirm_password_edit_text, "4445");
        refused(R.id.text_error, activity.getString(R.string.error_passwords_dont_match));
        // All three refusals leave passwordSet false, so nothing was sent to the server.
        assertFalse(app().userSession.passwordSet);
    }
}
