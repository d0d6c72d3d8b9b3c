package com.normenex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.normenex.base.YICApplication;
import com.normenex.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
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
            // Each pass moves the looper clock 50 ms, so posts delayed by a timer also run, not
            // just those due now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives other threads time to post their results to the main looper before the
                // next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set. Later sleeps then return at once, so the loop
                // still runs until the condition holds or time is up.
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
        // A one-element array lets the lambda hand the Intent out, since a lambda can capture only
        // effectively final locals.
        final Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName(), () -> {
            Intent it;
            // Each getNextStartedActivity call consumes one Intent. Starts of other classes seen
            // on the way are dropped, and a later call will not see them.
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
        // setup() takes the Activity through create, start, post-create, resume and visible.
        ActivityController<T> c = Robolectric.buildActivity(cls, it).setup();
        return c.get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Taps the view as a first tap, past OnClickEvent's half-second guard against double taps. */
    protected static void click(android.view.View v) {
        // Resetting lastTime before the tap keeps a tap that comes soon after an earlier one from
        // being discarded.
        com.normenex.base.OnClickEvent.lastTime = 0;
        v.performClick();
    }

    /** Signs in through the login screen's own request, as a person would. */
    protected static void signIn(String phone, String password) {
        com.normenex.ui.mine.LoginActivity login = open(com.normenex.ui.mine.LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.login_uesrname_ed)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.login_password_ed)).setText(password);
        click(login.findViewById(R.id.activity_login_bt));
        // The login state turns true only once the login request's answer has been handled.
        waitFor("login", YICApplication::getLoginState);
    }

    /** Every shown TextView's text under the view, one per line. */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // Hidden views and everything under them are skipped. Only v and its descendants are
        // checked; a hidden ancestor above v is not.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /** The laid-out row of the list whose text holds the given text, or null. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A child with position -1 is one being removed or animated out, so a stale row never
            // matches.
            if (list.getChildAdapterPosition(row) >= 0 && texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The view under v whose own text is exactly the given text, or null. */
    protected static View withText(View v, String text) {
        // The first match in depth-first order wins, and hidden views are included.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the stand-in answers to a request with the signed-in token and these form fields. */
    protected JsonElement ask(String path, String... keyValues) {
        try {
            StringBuilder form = new StringBuilder();
            // keyValues are read in pairs, e.g. ("id","a2") gives "id=a2&". An odd count throws on
            // keyValues[i + 1], and the test fails through the AssertionError below.
            for (int i = 0; i < keyValues.length; i += 2) {
                form.append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(keyValues[i + 1], "UTF-8")).append('&');
            }
            // The token goes on with "&" if the path already has a query, e.g.
            // "Activity/find_detail?id=a2&access_token=...". A null token is sent as the text
            // "null".
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path + (path.contains("?") ? "&" : "?")
                    + "access_token=" + URLEncoder.encode(String.valueOf(YICApplication.access_token), "UTF-8")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // For 4xx and 5xx, the error stream is read, so an error body is parsed instead of
            // getInputStream throwing.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            // The "\A" delimiter reads the whole body as one token. An empty body parses to JSON
            // null.
            try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.hasNext() ? s.next() : "null");
            }
        } catch (Exception e) {
            // Any I/O or JSON failure fails the test instead of being declared by every caller.
            throw new AssertionError(e);
        }
    }
}
