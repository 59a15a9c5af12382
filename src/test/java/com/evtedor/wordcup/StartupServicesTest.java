/*
 * Starts the app under AppHarness and checks what it sends at startup: the device install report,
 * the version check, and the Firebase push token and topic. Results are read from three places:
 * the harness backend's records, AppPreferences flags the app sets after sending, and FlagEvent
 * posts on the EventBus, which UpdateAnswers collects. Tests needing a second start call restart,
 * so the startup work runs again with the preferences the first start saved.
 */
package com.evtedor.wordcup;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.evtedor.wordcup.receiver.MyFireBaseTokenReceiver;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import unnamed.AppPreferences;
import unnamed.FlagEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What the app reports when it starts: the install, the update check, the push token and topic. */
public class StartupServicesTest extends AppHarness {

    /** Hears the update check's answers on the bus. */
    public static class UpdateAnswers {
        /**
         * One entry per update-check answer, in arrival order; the tests wait on its size to know
         * how many checks have come back.
         */
        public final List<Boolean> forced = new ArrayList<>();

        /**
         * EventBus finds this by its onEvent name once the instance is registered; each
         * FlagEvent's value is stored as whether the update is forced.
         */
        public void onEvent(FlagEvent e) {
            forced.add(e.value);
        }
    }

    /**
     * Takes the current activity through pause, stop and destroy before launch builds a new one,
     * so the second start repeats the full startup.
     */
    private void restart() {
        controller.pause().stop().destroy();
        launch();
    }

    private boolean pref(String key) {
        return activity.appPreferences.getBoolean(key);
    }

    @Test
    public void theInstallIsReportedOnceOnly() {
        final UpdateAnswers answers = new UpdateAnswers();
        EventBus.getDefault().register(answers);
        signIn("09120000001", "1234");
        launch();
        // Waits until the app records that the serial number was sent; only then does the
        // backend's install list hold this start's report.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pref(AppPreferences.serialNumberSentKey);
            }
        });
        List<String[]> reports = backend.installs();
        // The newest report belongs to this start: its first field must be the device hash and its
        // second the fixed tag the app sends.
        String[] last = reports.get(reports.size() - 1);
        assertEquals(activity.deviceIdentifier.getDeviceHash(), last[0]);
        assertEquals("RBapp2", last[1]);

        restart();
        // the update check of the second start has come back: a report would have been sent with it
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return answers.forced.size() == 2;
            }
        });
        // The count is unchanged after the second start, so the saved flag stopped a repeat
        // report.
        assertEquals(reports.size(), backend.installs().size());
    }

    @Test
    public void onlyAForcedNewerVersionAsksForTheUpdate() {
        final UpdateAnswers answers = new UpdateAnswers();
        EventBus.getDefault().register(answers);
        signIn("09120000001", "1234");
        // Version 1319 is not forced, so the first answer must be false and no update dialog may
        // be attached.
        backend.addVersion(1319, false);
        launch();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return answers.forced.size() == 1;
            }
        });
        assertFalse(answers.forced.get(0));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GO_TO_UPDATE_PAGE_DIALOG_FILTER"));

        // Version 1320 is forced; after a restart, the test waits for the update dialog by its tag
        // and checks that it is showing with the update text.
        backend.addVersion(1320, true);
        restart();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.getSupportFragmentManager().findFragmentByTag("GO_TO_UPDATE_PAGE_DIALOG_FILTER") != null;
            }
        });
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("GO_TO_UPDATE_PAGE_DIALOG_FILTER");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(activity.getString(R.string.dialog_update),
                ((TextView) dialog.getDialog().findViewById(R.id.dialog_message_tv)).getText().toString());
        // Its buttons end the process (System.exit), which would end the test run too: not pressed here.
    }

    @Test
    public void aSignedInStartRegistersThePushTokenAndTheTopic() {
        // Clears topics left by earlier tests in the shared FirebaseMessaging instance, so the
        // later contains check proves that this start subscribed.
        FirebaseMessaging.getInstance().topics.clear();
        signIn("09120000001", "1234");
        launch();
        final String token = FirebaseInstanceId.getInstance().getToken();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The backend maps each push token to a phone number; the wait ends once this
                // token belongs to the signed-in user.
                return "09120000001".equals(backend.pushTokens().get(token));
            }
        });
        assertTrue(FirebaseMessaging.getInstance().topics.contains("instaledUsers"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pref(AppPreferences.fireBaseSentTokenKey);
            }
        });
    }

    @Test
    public void aNewPushTokenIsSentOnlyForASignedInUser() {
        // Logged out: the token-refresh intent run through the receiver service must leave the
        // token's mapping exactly as it was.
        launch();
        final String token = FirebaseInstanceId.getInstance().getToken();
        String before = backend.pushTokens().get(token);
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        Robolectric.buildService(MyFireBaseTokenReceiver.class, refresh).create().startCommand(0, 1);
        // Six idle rounds let any send finish, because a logged-out run gives no signal to wait
        // for.
        for (int i = 0; i < 6; i++) {
            idle();
        }
        assertEquals(before, backend.pushTokens().get(token));

        // After signing in, a second refresh with start id 2 must map the same token to the new
        // user.
        signIn("09120000002", "5678");
        Robolectric.buildService(MyFireBaseTokenReceiver.class, refresh).create().startCommand(0, 2);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "09120000002".equals(backend.pushTokens().get(token));
            }
        });
    }
}
