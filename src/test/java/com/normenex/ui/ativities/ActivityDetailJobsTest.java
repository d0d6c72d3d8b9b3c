/*
 * Exercises the activity detail screen and the screens reached from it, signed in as the first
 * user in every test except the co-sponsor check. Most steps click a view and then confirm the
 * result in one of two ways. Some confirm through the server, by asking Activity/find_detail.
 * Others confirm through the toast, a dialog, the latest popup or the intent that was started. The
 * enrol-then-cancel test and the enrolee test rely on server state left by earlier steps in the
 * same test, so the order of steps inside each test matters.
 */
package com.normenex.ui.ativities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.R;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The activity detail page and what is reached from it: favourite, share, dial, enrol, cancel, comment, report, enrolees. */
public class ActivityDetailJobsTest extends ActivitiesTestBase {

    /**
     * Kept as a controller so the enrol test can take the detail through stop and restart after
     * the form finishes.
     */
    private ActivityController<ActivitiesDetailActivity> detail;

    private ActivitiesDetailActivity openDetail(String id) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), ActivitiesDetailActivity.class);
        it.putExtra("id", id);
        detail = Robolectric.buildActivity(ActivitiesDetailActivity.class, it).setup();
        // The register label stays empty until the detail has loaded, so a non-empty label marks
        // the page as ready.
        await("detail", () -> button().length() > 0);
        return detail.get();
    }

    private String button() {
        return ((TextView) detail.get().findViewById(R.id.activities_register_tv)).getText().toString();
    }

    @Test
    public void favouriteSharesAndDialFromTheDetail() throws Exception {
        signIn("13800000001", "123456");
        ActivitiesDetailActivity a = openDetail("a2");
        click(a.findViewById(R.id.activities_detail_col));
        await("favourited", () -> "收藏成功".equals(toast()));
        // The favourite is confirmed on the server, where favoriteCheck becomes "1", not only by
        // the toast.
        assertEquals("1", ask("Activity/find_detail?id=a2").getAsJsonObject().get("favoriteCheck").getAsString());

        click(a.findViewById(R.id.activities_detail_share));
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.share_pop_email_ll));
        // ShareAction.lastShared holds the last share that was built, so its title and link must
        // come from the a2 detail.
        assertEquals("人工智能技术沙龙", ShareAction.lastShared.title);
        assertTrue(ShareAction.lastShared.url.contains("id=a2"));

        click(a.findViewById(R.id.activities_detail_call));
        // Dialling starts an ACTION_DIAL intent with a tel: URI rather than placing the call.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:051480000002", dial.getDataString());
    }

    @Test
    public void detailShowsItsCoSponsors() {
        ActivitiesDetailActivity a = openDetail("a1");
        await("co-sponsor", () -> texts(a.getWindow().getDecorView()).contains("扬州云创科技"));
    }

    @Test
    public void enrolThenCancelFromTheDetail() throws Exception {
        signIn("13800000001", "123456");
        openDetail("a2");
        // The same button reads 立即参与 when the user is not enrolled and 取消报名 once they are, and it
        // performs the matching action.
        assertEquals("立即参与", button());
        click(detail.get().findViewById(R.id.activities_register_btn_ll));
        ActivityEnrollMentActivity form = open(ActivityEnrollMentActivity.class, waitForStart(ActivityEnrollMentActivity.class));
        ((EditText) form.findViewById(R.id.activity_enrollment_job_ed)).setText("工程师");
        click(form.findViewById(R.id.activity_enrollment_submit_tv));
        await("enrolled", form::isFinishing);
        // An enrollment state of "1" on the server confirms the submit, independent of what the
        // screen shows.
        assertEquals("1", ask("Activity/find_detail?id=a2").getAsJsonObject().getAsJsonObject("enrollment").get("state").getAsString());

        // The detail shows the new state only after the lifecycle pass that returning from the
        // form gives it.
        detail.pause().stop().restart().resume();
        await("cancel offered", () -> button().equals("取消报名"));
        click(detail.get().findViewById(R.id.activities_register_btn_ll));
        // Cancelling asks for confirmation in a dialog, and dialogText finds its 确定 button by
        // exact text.
        click(dialogText("确定"));
        await("cancelled", () -> button().equals("立即参与"));
        // After cancelling, find_detail has no enrollment member at all.
        assertTrue(ask("Activity/find_detail?id=a2").getAsJsonObject().get("enrollment") == null);
    }

    @Test
    public void commentOnTheDetailShowsInItsList() {
        signIn("13800000001", "123456");
        ActivitiesDetailActivity a = openDetail("a2");
        click(a.findViewById(R.id.activities_comment_send));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.comment_dialog_ed)).setText("期待这次沙龙");
        click(d.findViewById(R.id.comment_dialog_report));
        android.widget.ListView comments = a.findViewById(R.id.activities_detail_listview);
        // getCount includes header and footer views, so a comment is present only once the count
        // exceeds them. The first comment sits right after the headers.
        await("comment shown", () -> comments.getCount() > comments.getHeaderViewsCount() + comments.getFooterViewsCount());
        Object first = comments.getItemAtPosition(comments.getHeaderViewsCount());
        assertEquals("期待这次沙龙", ((com.normenex.model.news.CommentList) first).getContent());
    }

    @Test
    public void reportTheActivity() throws Exception {
        signIn("13800000001", "123456");
        ActivitiesDetailActivity a = openDetail("a2");
        click(a.findViewById(R.id.activities_detail_more));
        click(dialogText("举报"));
        ReportActivity report = open(ReportActivity.class, waitForStart(ReportActivity.class));
        assertEquals(View.VISIBLE, report.findViewById(R.id.activitiew_reprot_zbdw_ll).getVisibility());
        ((EditText) report.findViewById(R.id.activity_report_name_ed)).setText("张三");
        ((EditText) report.findViewById(R.id.activity_report_email_ed)).setText("zs@example.com");
        ((EditText) report.findViewById(R.id.activity_report_phone_ed)).setText("13800000001");
        ((EditText) report.findViewById(R.id.activity_report_reason_ed)).setText("虚假活动");
        click(report.findViewById(R.id.activity_report_submit));
        await("report sent", report::isFinishing);
        // Only checks that some toast appeared, not what it says.
        assertNotNull(toast());
    }

    @Test
    public void publisherSeesWhoEnrolledAndFollowsThem() throws Exception {
        signIn("13800000001", "123456");
        // Enrols the first user in a2 straight through the server while that user's login is
        // current, so the publisher has someone to list.
        ask("Activity/enroll?id=a2&name=%E5%BC%A0%E4%B8%89&company=c&job=j&phone=13800000001");
        signIn("13800000002", "123456");
        // Waits until accountInfo has switched to the second user, whose id is u2, before opening
        // the enrolee list.
        await("publisher signed in", () -> "u2".equals(com.normenex.base.YICApplication.accountInfo.getId()));
        Intent it = new Intent(RuntimeEnvironment.getApplication(), EnroListActivity.class);
        it.putExtra("id", "a2");
        EnroListActivity list = open(EnroListActivity.class, it);
        RecyclerView rows = list.findViewById(R.id.enro_list_recyclerview);
        await("enrolee", () -> rowWith(rows, "张三") != null);
        View row = rowWith(rows, "张三");
        // Each row holds both an unfollowed and a followed layout. Clicking the unfollowed one
        // follows the user, and the followed one becoming visible proves the row was refreshed.
        click(row.findViewById(R.id.follow_item_un_ll));
        await("followed", () -> "关注成功".equals(toast()));
        // rowWith is called again inside the lambda, so the check uses the row view the list
        // currently holds for 张三.
        await("row shows followed", () -> rowWith(rows, "张三").findViewById(R.id.follow_item_on_ll).getVisibility() == View.VISIBLE);
    }

    @Test
    public void commentThreadPostsAComment() {
        signIn("13800000001", "123456");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), ActivitiesCommentActivity.class);
        it.putExtra("id", "a2");
        ActivitiesCommentActivity thread = open(ActivitiesCommentActivity.class, it);
        // The thread's comment button opens the same comment dialog that the detail page uses.
        click(thread.findViewById(R.id.comment_list_comments_tv));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.comment_dialog_ed)).setText("我也报名了");
        click(d.findViewById(R.id.comment_dialog_report));
        RecyclerView rows = thread.findViewById(R.id.comment_list_recyclerview);
        await("thread shows it", () -> rowWith(rows, "我也报名了") != null);
    }
}
