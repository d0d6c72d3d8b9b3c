/*
 * Drives the push receiver through JPushInterface's deliver methods and checks where each message
 * lands. A custom message raises the unread dot on the home tab and the count on the mine tab, and
 * each further message adds one to the count. An opened notification picks its screen from the
 * type and isMessage fields of its JSON. With type 0 it opens the news detail, with type 1 and
 * isMessage 0 the activity detail, and with isMessage 1 the message detail carrying an
 * ActivityMessage or SystemMessage extra. When the process is cached and no screens are tracked,
 * opening a notification goes through MainActivity first.
 */
package com.normenex.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.normenex.R;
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
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** Pushed messages: the unread count on the tabs, and opening a notification leads to the screen its type names. */
public class MyReceiverTest extends StandInTestBase {

    @Test
    public void pushedMessagesShowTheUnreadCountOnTheHomeAndMineTabs() {
        signIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // Fragments are looked up by index. Index 0 holds the home dot and index 4 holds the mine
        // count, matching the later setCurrent(4).
        View dot = tabs.get(0).getView().findViewById(R.id.index_search_message_unread);
        TextView count = tabs.get(4).getView().findViewById(R.id.mine_main_message_on_tv);
        Application app = RuntimeEnvironment.getApplication();
        JPushInterface.deliverCustomMessage(app, "系统通知",
                "{\"type\":\"2\",\"title\":\"停电通知\",\"time\":\"2017-08-21T08:00:00.000Z\",\"content\":\"A栋检修\"}");
        // isShown is true only when the dot and all of its parents are visible, so it proves the
        // dot shows on the current tab.
        waitFor("home tab's unread dot", dot::isShown);

        // The mine count can only be shown once its tab is current, so isShown is checked after
        // the switch.
        main.setCurrent(4);
        waitFor("mine tab's count 1", () -> count.isShown() && "1".contentEquals(count.getText()));
        JPushInterface.deliverCustomMessage(app, "活动提醒",
                "{\"type\":\"1\",\"id\":\"a1\",\"title\":\"路演报名开始\",\"time\":\"2017-08-20T08:00:00.000Z\",\"content\":\"快来报名\"}");
        // A second message, of type 1 and carrying an id, adds to the same count, taking it from 1
        // to 2.
        waitFor("mine tab's count 2", () -> "2".contentEquals(count.getText()));
    }

    @Test
    public void openedNotificationShowsNewsActivityOrMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // Each opened notification gets its own id, and each waitForStart reads the intent that
        // delivery started, in order.
        JPushInterface.deliverNotificationOpened(app, 1, "{\"type\":\"0\",\"isMessage\":\"0\",\"id\":\"n1\"}");
        assertEquals("n1", waitForStart(NewsDetailActivity.class).getStringExtra("id"));

        JPushInterface.deliverNotificationOpened(app, 2, "{\"type\":\"1\",\"isMessage\":\"0\",\"id\":\"a1\",\"contentUrl\":\"http://x/a1\"}");
        assertEquals("a1", waitForStart(ActivitiesDetailActivity.class).getStringExtra("id"));

        // This has the same type 1 and id as before, but isMessage 1 leads to the message detail
        // instead of the activity detail. So isMessage, not type alone, decides the screen.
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
        // A cached process and an emptied screen list together make the app look closed to the
        // receiver.
        bg.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(bg));
        MyActivityManager screens = MyActivityManager.getInstance();
        // MyActivityManager is a singleton, so every screen it still tracks is removed until
        // getLastActivity returns null.
        while (screens.getLastActivity() != null) {
            screens.removeActivity(screens.getLastActivity());
        }

        JPushInterface.deliverNotificationOpened(app, 5, "{\"type\":\"2\",\"isMessage\":\"1\",\"title\":\"停电通知\",\"content\":\"A栋检修\"}");
        // At first only MainActivity is started. Launching it with that same intent is what then
        // starts the message detail.
        Intent main = waitForStart(MainActivity.class);
        open(MainActivity.class, main);
        SystemMessage s = (SystemMessage) waitForStart(MessageDetailActivity.class).getSerializableExtra("system");
        assertEquals("停电通知", s.getTitle());
    }
}
