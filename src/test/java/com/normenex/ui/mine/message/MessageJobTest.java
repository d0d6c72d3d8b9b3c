/*
 * Runs the pushed-message flow end to end. After sign-in, an activity message and a system message
 * are pushed and processed on the main looper, and the message centre shows one of each. Opening
 * the activity message marks it read in the per-phone store, and delete mode then removes it from
 * that store. The system message finally opens with its text intact. Each screen is opened from
 * the Intent started by the one before.
 */
package com.normenex.ui.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.normenex.R;
import com.normenex.base.YICApplication;
import com.normenex.model.message.ActivityMessage;
import com.normenex.ui.mine.MineJobTestBase;
import com.normenex.utils.SDCardUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** Pushed messages: the message centre, a list, the detail (marks read) and deleting. */
public class MessageJobTest extends MineJobTestBase {

    /**
     * Reads the activity messages saved in this phone number's message file, so the assertions
     * check what was stored rather than what the screen shows.
     */
    private static List<ActivityMessage> storedActivityMessages() {
        return SDCardUtil.readListCustomPath(RuntimeEnvironment.getApplication(),
                YICApplication.MESSAGE_FILE + PHONE, "activity_message");
    }

    @Test
    public void pushedActivityMessageIsCountedReadAndDeleted() {
        signIn(PHONE, PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // Type "1" carries an id and is expected in the activity row; type "0" has no id and is
        // expected in the system row. Both contents contain a dollar sign, which the detail
        // screens must show verbatim.
        JPushInterface.deliverCustomMessage(app, "活动提醒",
                "{\"type\":\"1\",\"id\":\"a1\",\"title\":\"路演报名开始\",\"time\":\"2017-08-20T08:00:00.000Z\",\"content\":\"快来报名, 报名费 50$\"}");
        JPushInterface.deliverCustomMessage(app, "系统通知",
                "{\"type\":\"0\",\"title\":\"停电通知\",\"time\":\"2017-08-21T08:00:00.000Z\",\"content\":\"A栋检修 $ 停电两小时\"}");
        shadowOf(Looper.getMainLooper()).idle();

        MessageCenterActivity center = open(MessageCenterActivity.class, fromMineRow(R.id.mine_main_message_ll, MessageCenterActivity.class));
        RecyclerView rows = center.findViewById(R.id.message_center_recyclerview);
        assertEquals("1", text(row(rows, 1), R.id.message_center_item_num));
        assertEquals("1", text(row(rows, 2), R.id.message_center_item_num));
        click(row(rows, 1));
        ActivityMessageListActivity list = open(ActivityMessageListActivity.class, waitForStart(ActivityMessageListActivity.class));
        RecyclerView items = list.findViewById(R.id.message_list_recyclerview);
        assertEquals(View.VISIBLE, row(items, 1).findViewById(R.id.activity_message_list_isread_iv).getVisibility());

        click(row(items, 1));
        MessageDetailActivity detail = open(MessageDetailActivity.class, waitForStart(MessageDetailActivity.class));
        assertEquals("路演报名开始", text(detail.getWindow().getDecorView(), R.id.message_detail_title_tv));
        assertEquals("快来报名, 报名费 50$", text(detail.getWindow().getDecorView(), R.id.message_detail_content_tv));
        // The only stored activity message is at index 0, and opening its detail must already have
        // saved it as read.
        assertTrue(storedActivityMessages().get(0).isRead());

        click(list.findViewById(R.id.message_list_del_iv));
        CheckBox check = row(items, 1).findViewById(R.id.activity_message_list_isdel_check);
        waitFor("delete mode", () -> check.getVisibility() == View.VISIBLE);
        // In delete mode a row click ticks its checkbox instead of opening the detail.
        click(row(items, 1));
        assertTrue(check.isChecked());
        click(list.findViewById(R.id.message_list_delete_bottom_tv));
        assertEquals(0, storedActivityMessages().size());
        // Once the list is empty, the delete icon is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.message_list_del_iv).getVisibility());

        // The centre's rows are reused from earlier; row 2 opens the system message list.
        click(row(rows, 2));
        SystemMessageListActivity systems = open(SystemMessageListActivity.class, waitForStart(SystemMessageListActivity.class));
        click(row(systems.findViewById(R.id.message_list_recyclerview), 1));
        detail = open(MessageDetailActivity.class, waitForStart(MessageDetailActivity.class));
        assertEquals("A栋检修 $ 停电两小时", text(detail.getWindow().getDecorView(), R.id.message_detail_content_tv));
    }
}
