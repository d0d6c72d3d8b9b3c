/*
 * Exercises my activities against the test server, creating enrolments directly through ask()
 * before the screens load. One test lists the joined and published tabs and opens a row from each.
 * Another shows a ticket and signs in by feeding the scanner a synthetic camera frame that holds
 * the activity's code. The third has the publisher open an enrolee's ticket and scan its QR image.
 * frame() places a QR bitmap inside the scanner's detect window so decoding runs as it would on a
 * camera preview.
 */
package com.normenex.ui.mine.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afun.zxinglib.ScanView.ZXingScannerViewNew;
import com.normenex.R;
import com.normenex.base.YICApplication;
import com.normenex.model.base.QrCodeModel;
import com.normenex.ui.ativities.ActivitiesTestBase;
import com.normenex.utils.QRCodeUtil;
import com.normenex.widget.scanview.ScanCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My activities: the joined and published tabs, my ticket with its QR, and signing in by scanning the activity's code. */
public class MyActivitiesJobsTest extends ActivitiesTestBase {

    @Test
    public void joinedAndPublishedTabsListMyActivities() throws Exception {
        signIn("13800000001", "123456");
        // Enrolls the signed-in user in a2 on the server so the joined tab has a row.
        ask("Activity/enroll?id=a2&name=zs&company=c&job=j&phone=13800000001");
        MineActivitiesActivity mine = open(MineActivitiesActivity.class);
        await("joined and published", () -> texts(mine.getWindow().getDecorView()).contains("人工智能技术沙龙"));
        // Fragment 0 holds the joined list and fragment 1 the published list. Both use the same
        // RecyclerView id.
        RecyclerView joined = (RecyclerView) mine.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.mine_activities_recyclerview);
        click(rowWith(joined, "人工智能技术沙龙"));
        // A joined row opens its ticket with only the id. A published row passes a serialized bean
        // instead.
        assertEquals("a2", waitForStart(JoinDetailActivity.class).getStringExtra("id"));
        RecyclerView published = (RecyclerView) mine.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.mine_activities_recyclerview);
        await("published", () -> rowWith(published, "南京创客市集") != null);
        click(rowWith(published, "南京创客市集"));
        assertNotNull(waitForStart(ReportDetailActivity.class).getSerializableExtra("bean"));
    }

    @Test
    public void ticketShowsItsQrAndScanningTheActivityCodeSignsIn() throws Exception {
        signIn("13800000001", "123456");
        ask("Activity/enroll?id=a3&name=zs&company=c&job=j&phone=13800000001");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), JoinDetailActivity.class);
        it.putExtra("id", "a3");
        JoinDetailActivity ticket = open(JoinDetailActivity.class, it);
        TextView button = ticket.findViewById(R.id.join_detail_register_tv);
        // The ticket has loaded once its button shows the sign-in label.
        await("ticket", () -> button.getText().toString().equals("立即签到"));
        assertNotNull(((ImageView) ticket.findViewById(R.id.join_detail_qr_code_img)).getDrawable());

        click(ticket.findViewById(R.id.join_detail_bottom_ll));
        // The ticket starts the scanner for a result. The Intent is kept so the result can be
        // delivered back to the ticket later.
        Intent toScan = shadowOf(ticket).getNextStartedActivityForResult().intent;
        ScanCodeActivity scan = open(ScanCodeActivity.class, toScan);
        // The scanner view is taken as the first child of the content frame.
        ZXingScannerViewNew camera = (ZXingScannerViewNew) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        // The detect rectangle exists only after layout, and frame() needs it.
        await("scan window", () -> scan.getDetectRect() != null);
        // Feeds one frame with the activity's code inside the scan window, as a camera preview
        // would.
        camera.onPreviewFrame(frame(camera, scan.getDetectRect(), activityCode("a3")));
        await("signed in", scan::isFinishing);
        // The scanner finishes with result code 10, and the server's enrolment for a3 then has
        // signState 1.
        assertEquals(10, shadowOf(scan).getResultCode());
        assertEquals("1", ask("Activity/find_detail?id=a3").getAsJsonObject().getAsJsonObject("enrollment").get("signState").getAsString());

        // Hands the scanner's result code and Intent to the ticket explicitly. The button is then
        // expected to change to the success text.
        shadowOf(ticket).receiveResult(toScan, 10, shadowOf(scan).getResultIntent());
        await("ticket shows signed", () -> button.getText().toString().equals("签到成功"));
    }

    @Test
    public void publisherOpensAnEnroleesTicketAndScansIt() throws Exception {
        signIn("13800000002", "123456");
        // The name is percent-encoded in the query string. This enrolment belongs to account u2.
        ask("Activity/enroll?id=a3&name=%E6%9D%8E%E5%9B%9B&company=c&job=j&phone=13800000002");
        signIn("13800000001", "123456");
        // Signing in again switches the app to the publisher. The wait confirms the account id is
        // now u1.
        await("publisher signed in", () -> "u1".equals(YICApplication.accountInfo.getId()));
        MineActivitiesActivity mine = open(MineActivitiesActivity.class);
        RecyclerView published = (RecyclerView) mine.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.mine_activities_recyclerview);
        await("published", () -> rowWith(published, "南京创客市集") != null);
        click(rowWith(published, "南京创客市集"));
        ReportDetailActivity report = open(ReportDetailActivity.class, waitForStart(ReportDetailActivity.class));
        RecyclerView enrolees = report.findViewById(R.id.report_enro_list_recyclerview);
        await("enrolee", () -> rowWith(enrolees, "李四") != null);

        click(rowWith(enrolees, "李四"));
        JoinDetailActivity ticket = open(JoinDetailActivity.class, waitForStart(JoinDetailActivity.class));
        ImageView qr = ticket.findViewById(R.id.join_detail_qr_code_img);
        await("enrolee's ticket", () -> qr.getDrawable() != null);
        assertEquals("李四", ((TextView) ticket.findViewById(R.id.join_detail_account_name)).getText().toString());

        // The scan icon is on the report screen, which is still open beneath the ticket.
        click(report.findViewById(R.id.report_detail_iv));
        ScanCodeActivity scan = open(ScanCodeActivity.class, waitForStart(ScanCodeActivity.class));
        ZXingScannerViewNew camera = (ZXingScannerViewNew) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        await("scan window", () -> scan.getDetectRect() != null);
        // The enrolee's QR is taken as a bitmap from the ticket's image view and placed in the
        // frame.
        camera.onPreviewFrame(frame(camera, scan.getDetectRect(), ((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap()));
        // Here success is shown as a dialog with the success text.
        await("signed in", () -> dialogText("签到成功") != null);
        // The server confirms that this enrolee, account u2, is now signed in.
        assertEquals("1", ask("Activity/find_detail?id=a3&accountId=u2").getAsJsonObject().getAsJsonObject("enrollment").get("signState").getAsString());
    }

    /** The activity's sign-in code as its publisher's screen (ReportActivityCodeActivity) makes it. */
    private static Bitmap activityCode(String id) throws Exception {
        // Sets the id as both id and activity code with an empty enroll code. The model is
        // serialized with the app's Gson and drawn as a QR code of size 200.
        QrCodeModel code = new QrCodeModel();
        code.setId(id);
        code.setActivityCode(id);
        code.setEnrollCode("");
        return QRCodeUtil.createQRCode(YICApplication.gson.toJson(code), 200);
    }

    /** A camera frame of the scanner's size with the code lying in its scan window. */
    private static Bitmap frame(ZXingScannerViewNew camera, Rect window, Bitmap code) {
        // Starts from an all-white frame the size of the scanner view.
        int w = camera.getWidth();
        int h = camera.getHeight();
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xFFFFFFFF);
        // The code is drawn as a square no larger than the bitmap or either side of the window.
        // For example, a 200-pixel code in a 300-by-250 window is drawn at 200.
        int side = Math.min(code.getWidth(), Math.min(window.width(), window.height()));
        int[] qr = new int[code.getWidth() * code.getHeight()];
        code.getPixels(qr, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Nearest-neighbour sampling: each frame pixel takes the code pixel at the same
                // fraction of the code's size. With side 100 and a 200-wide code, x 10 reads
                // source column 20.
                int sx = x * code.getWidth() / side;
                int sy = y * code.getHeight() / side;
                // Writes into the flat array at row window.top + y and column window.left + x. The
                // window must lie inside the view for these indexes to stay in range.
                px[(window.top + y) * w + window.left + x] = qr[sy * code.getWidth() + sx];
            }
        }
        // Wraps the filled pixel array as a bitmap of the scanner's width and height.
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }
}
