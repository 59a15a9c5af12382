/*
 * Base for the Robolectric tests. It runs one HttpServer per test class on a port the OS picks and
 * exports its address as a system property. Per test, it holds a launched MainActivity and the
 * controller that tears it down, then resets EventBus's default instance. Replies come from server
 * threads, so the waiting helpers alternate between advancing the main looper's clock and short
 * real sleeps, until a condition holds or ten seconds pass.
 */
package com.evtedor.wordcup;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtedor.wordcup.core.WordcupApplication;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import standin.BackendServer;
import standin.StandIns;
import standin.StoreServer;
import unnamed.LoginCallback;
import unnamed.UserSession;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would, against the stand-in servers: each test class gets fresh stand-ins on a free
 * port, pointed at through the wordcup.server setting before any Application is made; each test gets a fresh
 * Application and a fresh process-wide event bus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected static HttpServer server;
    protected static BackendServer backend;
    protected static StoreServer store;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startStandIns() {
        // Port 0 asks for any free port; the actual one is read back from the server's address.
        server = StandIns.start(0);
        backend = StandIns.backend;
        store = StandIns.store;
        // Must be set before the class's first test. clearProperty in stopStandIns keeps it from
        // carrying into a later class.
        System.setProperty("wordcup.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop(0);
        System.clearProperty("wordcup.server");
    }

    @After
    public void endProcess() throws Exception {
        if (controller != null) {
            // Walks the activity through the rest of its lifecycle; skipped when the test never
            // launched.
            controller.pause().stop().destroy();
        }
        // The next test's process starts with no bus; the default one would still hold this test's subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // defaultInstance is a private static field, so it is opened by reflection and set to
        // null; the next getDefault() builds a new bus.
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected WordcupApplication app() {
        return (WordcupApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts MainActivity from the launcher, as Android does. */
    protected MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // the work it posted.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Signs in through the app's own account client, as the login screen does. */
    protected void signIn(String phone, String password) {
        final UserSession session = app().userSession;
        // LoginCallback for this phone updates the session. If the password is refused, the wait
        // below fails after ten seconds.
        session.accountService.login(phone, password, "test", new LoginCallback(session, phone));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return session.isLoggedIn();
            }
        });
    }

    /**
     * Runs what the main looper has queued, a few times over, with its clock moving on (the app posts delayed
     * work), so that replies from the stand-ins land.
     */
    protected void idle() {
        // Five rounds of 40 ms of looper time and 15 ms of sleep give 200 ms of app time in about
        // 75 ms of wall time. Posts delayed up to 200 ms run, and server threads get time to
        // reply.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            sleep(15);
        }
    }

    protected void waitFor(Callable<Boolean> condition) {
        // Wall-clock deadline of ten seconds. Each round advances the looper 20 ms and sleeps 15
        // ms, so the app clock runs ahead of real time.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                sleep(15);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until a shown view of the current window shows the text. */
    protected TextView waitForText(final String text) {
        // One-element array so the callable can hand the found view out.
        final TextView[] found = new TextView[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                found[0] = findText(text);
                return found[0] != null;
            }
        });
        return found[0];
    }

    protected TextView findText(String text) {
        for (TextView view : shownTexts(activity.getWindow().getDecorView(), new ArrayList<TextView>())) {
            if (view.getText().toString().contains(text)) {
                return view;
            }
        }
        return null;
    }

    /** The shown text views under root, in layout order. */
    protected static List<TextView> shownTexts(View root, List<TextView> out) {
        // A hidden root cuts off its whole subtree, since isShown is false under a hidden
        // ancestor.
        if (!root.isShown()) {
            return out;
        }
        // Subclasses such as Button and EditText are collected too, so findText matches their
        // text.
        if (root instanceof TextView) {
            out.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                shownTexts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    protected void click(View view) {
        // performClick calls the listener directly without touch events; idle() then runs what it
        // posted.
        view.performClick();
        idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }
}
