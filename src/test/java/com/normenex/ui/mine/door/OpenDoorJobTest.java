/*
 * Drives the door screen under Robolectric against a lock that LockHost places as a Bluetooth
 * device. Before each test the lock SDK's static instance is cleared so that it binds to the new
 * app's adapter. One test checks that an account without door rights gets a dialog that closes the
 * screen. The other picks a room, taps open once the screen has started an LE scan, and waits for
 * the lock to report opened and for the success dialog. It then opens the history, taps today on
 * the calendar by computed coordinates, and checks the day's count, time and room.
 */
package com.normenex.ui.mine.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ellevo.bluelock.standin.BlueLockStandIn;
import com.ellevo.bluelock.standin.LockHost;
import com.haibin.calendarview.CalendarView;
import com.normenex.R;
import com.normenex.ui.mine.MineJobTestBase;
import com.normenex.widget.dialog.OpenDoorSuccessDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pl.droidsonroids.gif.ShadowGifImageView;

/** Opening a door by Bluetooth from the 我的 tab, and finding the opening in the door history. */
@Config(shadows = ShadowGifImageView.class)
public class OpenDoorJobTest extends MineJobTestBase {

    /** The lock of seed door d2 (room B栋203). */
    static final BlueLockStandIn lockB203() {
        return new BlueLockStandIn("00:11:22:33:44:55", "20170203", "445566");
    }

    /** Opens the door screen from the 我的 tab once the door list has come. */
    static OpenDoorActivity openDoorScreen() {
        OpenDoorActivity door = open(OpenDoorActivity.class, fromMineRow(R.id.mine_main_opendoor_ll, OpenDoorActivity.class));
        // The select button gets its click listener only after the door list has loaded, so the
        // listener is the signal that the screen is ready to pick a room.
        waitFor("door list", () -> door.findViewById(R.id.open_door_list_sel).hasOnClickListeners());
        return door;
    }

    /** Waits for the screen's scan, lets the lock be seen, and taps the open button. */
    static void tapOpenNear(OpenDoorActivity door, BluetoothDevice device, BlueLockStandIn lock) {
        // An advert sent before the screen registers an LE scan callback would go unseen, so wait
        // until the shadow adapter holds at least one callback.
        waitFor("scan", () -> !shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
        LockHost.advertise(device, lock, -60);
        click(door.findViewById(R.id.open_door));
    }

    /**
     * Taps a day of the current month by touch position; if the view was never laid out, it is
     * first measured and laid out at 700x700 so that the cells have a size. The column of the 1st
     * is DAY_OF_WEEK minus 1, with Sunday as column 0, and the day is then day-1 cells further on.
     * Cells are a seventh of the width and height, and the extra whole row puts the first week one
     * row down. Example: the 1st on a Wednesday (4) and day 10 give cell 12, column 5, row 1, so x
     * = 550 and y = 250.
     */
    static void tapDay(CalendarView calendar, int day) {
        if (calendar.getWidth() == 0) {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
            calendar.layout(0, 0, 700, 700);
        }
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int cell = c.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f);
        float y = calendar.getHeight() / 7f * (cell / 7 + 1.5f);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap that the calendar reads as
        // choosing that day.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The lock SDK keeps one instance, with the Bluetooth adapter of its time, per process; each test is a new app. */
    @Before
    public void freshLockSdk() throws Exception {
        // Without setting this private static field to null by reflection, a later test would
        // reuse the instance built on an earlier test's adapter.
        java.lang.reflect.Field instance = com.ellevo.bluelock.pub.BlueLockPub.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void anAccountWithoutDoorRightsIsToldSo() {
        signIn("13800000003", PASSWORD);
        OpenDoorActivity door = open(OpenDoorActivity.class, fromMineRow(R.id.mine_main_opendoor_ll, OpenDoorActivity.class));
        // The screen raises its dialog by itself after it learns there is no door, so the test
        // waits for any dialog that is showing.
        waitFor("no door", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没有绑定门禁，请联系企业管理员设置!", text(ask.getWindow().getDecorView(), R.id.common_ask_dialog_content));
        click(ask.findViewById(R.id.common_ask_dialog_submit));
        // Submitting the dialog finishes the door screen instead of leaving it empty.
        assertTrue(door.isFinishing());
    }

    @Test
    public void pickedRoomOpensItsLockAndTodaysHistoryShowsIt() {
        signIn(PHONE, PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        BlueLockStandIn lock = lockB203();
        BluetoothDevice device = LockHost.place(app, lock);
        OpenDoorActivity door = openDoorScreen();
        click(door.findViewById(R.id.open_door_list_sel));
        // Index 1 in the picker is the entry that the next line checks as room B栋203.
        pick(1);
        assertEquals("B栋203", text(door.getWindow().getDecorView(), R.id.select_door_room));

        // The time is read before the open and again after the history loads, so the row's HH:mm
        // can match either one if the minute turns in between.
        String before = new SimpleDateFormat("HH:mm").format(new Date());
        tapOpenNear(door, device, lock);
        waitFor("lock opened", lock::isOpened);
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof OpenDoorSuccessDialog
                && ShadowDialog.getLatestDialog().isShowing());

        click(door.findViewById(R.id.open_door_history));
        OpenDoorHistoryActivity history = open(OpenDoorHistoryActivity.class, waitForStart(OpenDoorHistoryActivity.class));
        tapDay(history.findViewById(R.id.open_door_history_calendarView), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        waitFor("today's openings", () -> {
            // the count sits in the list's header row, there once the list is laid out
            TextView count = history.findViewById(R.id.tv_opendoor_count);
            // The header row exists only after the list lays out, so the lookup can return null
            // until then.
            return count != null && "1".contentEquals(count.getText());
        });
        // the row shows the open's hour and minute beside its room
        TextView time = history.findViewById(R.id.tv_opendoor_time);
        String after = new SimpleDateFormat("HH:mm").format(new Date());
        assertTrue(time.getText().toString(), before.contentEquals(time.getText()) || after.contentEquals(time.getText()));
        assertEquals("B栋203", ((TextView) history.findViewById(R.id.tv_opendoor_num)).getText().toString());
    }
}
