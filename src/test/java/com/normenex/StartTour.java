package com.normenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.normenex.ui.main.AdvertActivity;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.main.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (mvn -B test -Dtest=StartTour): runs the app from its launcher against
 * the backend stand-in, through the advert to the main screen and each of its five tabs, printing
 * each screen and writing a screenshot of it to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour extends StandInTestBase {
    /**
     * Labels for tabs 0 to 4 in setCurrent order. They are used only in screenshot names.
     */
    private static final String[] TABS = {"首页", "资讯", "动态", "活动", "我的"};

    @Test
    public void tour() throws Exception {
        System.out.println("backend stand-in at " + server.url());
        Activity welcome = open(WelcomeActivity.class);
        shot(welcome, "0-welcome");
        AdvertActivity advert = open(AdvertActivity.class, waitForStart(AdvertActivity.class));
        settle();
        shot(advert, "1-advert");
        click(advert.findViewById(R.id.advert_skip));
        MainActivity main = open(MainActivity.class, waitForStart(MainActivity.class));
        for (int i = 0; i < TABS.length; i++) {
            main.setCurrent(i);
            settle();
            // Numbered from 2, after welcome (0) and advert (1), so the files sort in visit order,
            // e.g. tab 0 becomes "2-tab-0-首页".
            shot(main, (i + 2) + "-tab-" + i + "-" + TABS[i]);
        }
    }

    /** Lets the screen's requests come back and its images load. */
    private static void settle() throws InterruptedException {
        // 40 passes give 2 seconds of looper time and at least 2 seconds of real time for requests
        // and images.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void shot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The size is at least 1x1, because createBitmap throws on a zero width or height, as a
        // decor not yet laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The mkdirs result is ignored; a folder that already exists is fine.
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " " + name + " -> " + out.getPath());
    }
}
