package com.normenex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.normenex.base.YICApplication;
import com.normenex.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh backend stand-in with the seed data, with the app pointed at it
 * through the normenex.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestBase {
    protected static final File SEED = new File("stubs/com/normenex/server/seed.json");
    protected BackendStandIn server;

    @Before
    public void startServer() throws Exception {
        server = BackendStandIn.start(seedFile());
        System.setProperty("normenex.server", server.url());
    }

    /** The seed the stand-in starts with; a test may hand it another. */
    protected File seedFile() throws Exception {
        return SEED;
    }

    @After
    public void stopServer() {
        System.clearProperty("normenex.server");
        server.stop();
    }

    /** Runs the main looper, with the clock going on, until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next Activity that the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an Activity of the class, and returns its Intent. */
    protected static Intent waitForStart(Class<? extends Activity> cls) {
        final Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName(), () -> {
            Intent it;
            while ((it = nextStarted()) != null) {
                if (it.getComponent() != null && it.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = it;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Creates, starts and resumes the Activity with the Intent the app made for it. */
    protected static <T extends Activity> T open(Class<T> cls, Intent it) {
        ActivityController<T> c = Robolectric.buildActivity(cls, it).setup();
        return c.get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Taps the view as a first tap, past OnClickEvent's half-second guard against double taps. */
    protected static void click(android.view.View v) {
        com.normenex.base.OnClickEvent.lastTime = 0;
        v.performClick();
    }

    /** Signs in through the login screen's own request, as a person would. */
    protected static void signIn(String phone, String password) {
        com.normenex.ui.mine.LoginActivity login = open(com.normenex.ui.mine.LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.login_uesrname_ed)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.login_password_ed)).setText(password);
        click(login.findViewById(R.id.activity_login_bt));
        waitFor("login", YICApplication::getLoginState);
    }
}
