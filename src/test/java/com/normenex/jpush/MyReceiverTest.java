package com.normenex.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.normenex.StandInTestBase;
import com.normenex.model.message.ActivityMessage;
import com.normenex.model.message.SystemMessage;
import com.normenex.ui.ativities.ActivitiesDetailActivity;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.mine.message.MessageDetailActivity;
import com.normenex.ui.news.NewsDetailActivity;
import com.normenex.utils.MyActivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** Opening a push notification leads to the screen its type names. */
public class MyReceiverTest extends StandInTestBase {

    @Test
    public void openedNotificationShowsNewsActivityOrMessage() {
        Application app = RuntimeEnvironment.getApplication();
        JPushInterface.deliverNotificationOpened(app, 1, "{\"type\":\"0\",\"isMessage\":\"0\",\"id\":\"n1\"}");
        assertEquals("n1", waitForStart(NewsDetailActivity.class).getStringExtra("id"));

        JPushInterface.deliverNotificationOpened(app, 2, "{\"type\":\"1\",\"isMessage\":\"0\",\"id\":\"a1\",\"contentUrl\":\"http://x/a1\"}");
        assertEquals("a1", waitForStart(ActivitiesDetailActivity.class).getStringExtra("id"));

        JPushInterface.deliverNotificationOpened(app, 3, "{\"type\":\"1\",\"isMessage\":\"1\",\"id\":\"a1\",\"title\":\"路演\"}");
        ActivityMessage a = (ActivityMessage) waitForStart(MessageDetailActivity.class).getSerializableExtra("activity");
        assertEquals("路演", a.getTitle());

        JPushInterface.deliverNotificationOpened(app, 4, "{\"type\":\"2\",\"isMessage\":\"1\",\"title\":\"停电通知\",\"content\":\"A栋检修\"}");
        SystemMessage s = (SystemMessage) waitForStart(MessageDetailActivity.class).getSerializableExtra("system");
        assertEquals("停电通知", s.getTitle());
    }

    @Test
    public void notificationOpenedWithTheAppClosedStartsTheMainScreenWhichOpensTheMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // the app's process is in the background and has no screens
        ActivityManager.RunningAppProcessInfo bg = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        bg.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(bg));
        MyActivityManager screens = MyActivityManager.getInstance();
        while (screens.getLastActivity() != null) {
            screens.removeActivity(screens.getLastActivity());
        }

        JPushInterface.deliverNotificationOpened(app, 5, "{\"type\":\"2\",\"isMessage\":\"1\",\"title\":\"停电通知\",\"content\":\"A栋检修\"}");
        Intent main = waitForStart(MainActivity.class);
        open(MainActivity.class, main);
        SystemMessage s = (SystemMessage) waitForStart(MessageDetailActivity.class).getSerializableExtra("system");
        assertEquals("停电通知", s.getTitle());
    }
}
