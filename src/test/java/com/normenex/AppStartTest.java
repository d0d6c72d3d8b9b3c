/*
 * Drives the app's start-up under Robolectric against the test server: the launcher leads to the
 * advert screen, skipping that opens the main screen and its five tab fragments, an empty advert
 * list sends the launcher straight to the main screen, and destroying the launcher early starts
 * nothing. Each test's seed comes from seedFile, which the noAdvert flag switches.
 */
package com.normenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normenex.ui.index.IndexFragment;
import com.normenex.ui.main.AdvertActivity;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.main.WelcomeActivity;
import com.normenex.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** The start: launcher, advert, and the main screen with its five tabs. */
public class AppStartTest extends StandInTestBase {
    /**
     * Set only by the no-advert test; while false the shared seed is served unchanged.
     */
    private boolean noAdvert;

    @Override
    protected File seedFile() throws Exception {
        if (!noAdvert) {
            return SEED;
        }
        // Copies the seed JSON with its adverts array replaced by an empty one and writes that
        // copy to a new temp file, so SEED itself is left as it was.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(SEED.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.add("adverts", new JsonArray());
        File f = File.createTempFile("seed", ".json");
        Files.write(f.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void launcherShowsTheAdvertThenTheMainScreenWithFiveTabs() {
        open(WelcomeActivity.class);
        Intent advert = waitForStart(AdvertActivity.class);
        AdvertActivity ad = open(AdvertActivity.class, advert);
        View skip = ad.findViewById(R.id.advert_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        click(skip);
        MainActivity main = open(MainActivity.class, waitForStart(MainActivity.class));
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // All five tab fragments are in the manager once the main screen is open; the first is the
        // index tab and the last the mine tab.
        assertEquals(5, tabs.size());
        assertTrue(tabs.get(0) instanceof IndexFragment);
        assertTrue(tabs.get(4) instanceof MineFragment);
        main.setCurrent(4);
        // After switching to tab 4, waitFor polls until the mine fragment is shown and the first
        // fragment is hidden.
        waitFor("mine tab shown", () -> tabs.get(4).isVisible() && !tabs.get(0).isVisible());
    }

    @Test
    public void launcherGoesStraightToTheMainScreenWithoutAnAdvert() throws Exception {
        // noAdvert is set between stopping and restarting the server, so the server started by
        // startServer has no adverts.
        server.stop();
        noAdvert = true;
        startServer();
        open(WelcomeActivity.class);
        waitForStart(MainActivity.class);
    }

    @Test
    public void leavingTheLauncherWithinItsDelayOpensNothing() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup().pause().stop().destroy();
        // Forty steps of 100 ms advance the main looper 4 s past the launcher's destruction, plus
        // a real 25 ms sleep per step; no activity may start in that span.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertNull(nextStarted());
    }
}
