/*
 * Drives the news detail screen under Robolectric. Each test opens item n1 through read(), acts on
 * the screen's views, and checks the result in the shown text or on the server through news().
 * read() returns only once the item is shown and its praise row has a click listener, so later
 * clicks reach working handlers. The tests that change server state sign in first; the share test
 * does not. The share pop-up is reached through morePop(), which clicks the share icon and takes
 * Robolectric's latest popup window.
 */
package com.normenex.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.normenex.R;
import com.normenex.model.news.NewsList;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Reading a news item: praise, favourite, comment, all comments, report and share. */
public class NewsDetailTest extends NewsTestBase {

    private NewsDetailActivity read(String id) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        it.putExtra("id", id);
        NewsDetailActivity detail = open(NewsDetailActivity.class, it);
        // The praise row gets its listener only after the detail arrives, so the wait also checks
        // for it; a click made before that would have no handler.
        waitFor("news shown", () -> texts(laidOut(detail.findViewById(R.id.news_detail_listview))).contains("创业沙龙")
                && detail.findViewById(R.id.news_detail_praise_ll).hasOnClickListeners());
        return detail;
    }

    private JsonObject news(String id) {
        // ask gives the server's JSON answer, and the item sits under "data". Reading it there
        // checks stored state such as praiseState rather than what the screen shows.
        return ask("News/detail?id=" + id).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void readingANewsItemPraisesAndFavouritesIt() {
        signIn("13800000001", "123456");
        NewsDetailActivity detail = read("n1");
        // Waiting for an existing comment makes sure the comments part of the detail has loaded
        // before the praise click.
        waitFor("comments", () -> texts(laidOut(detail.findViewById(R.id.news_detail_listview))).contains("活动很有收获"));
        click(detail.findViewById(R.id.news_detail_praise_ll));
        // praiseState and favoriteState are read as strings and compared with "1".
        waitFor("praised", () -> "1".equals(news("n1").get("praiseState").getAsString()));
        click(detail.findViewById(R.id.news_detail_col_ll));
        waitFor("favourite", () -> "1".equals(news("n1").get("favoriteState").getAsString()));
        // A praiseCount of exactly 1 shows that the single click was recorded once.
        assertEquals(1, news("n1").get("praiseCount").getAsInt());
    }

    @Test
    public void aCommentIsSavedAndListedWithAllComments() {
        signIn("13800000002", "123456");
        NewsDetailActivity detail = read("n1");
        click(detail.findViewById(R.id.news_detail_comments_ll));
        // The comment row opens a dialog, not an activity, so the test takes Robolectric's latest
        // dialog and types into its edit field.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_dialog_ed)).setText("沙龙办得好");
        click(dialog.findViewById(R.id.comment_dialog_report));
        waitFor("comment shown", () -> texts(laidOut(detail.findViewById(R.id.news_detail_listview))).contains("沙龙办得好"));
        // Two comments: the item's existing comment plus the one just sent.
        assertEquals(2, news("n1").get("commentCount").getAsInt());

    }

    @Test
    public void moreThanFiveCommentsOpenTheFullCommentList() throws Exception {
        signIn("13800000002", "123456");
        // These five, added straight on the server to the one comment already there, make six.
        // That is more than the five newest the detail lists, so the detail offers the link to all
        // comments. The text goes in a query string, so it is URL-encoded as UTF-8.
        for (int i = 1; i <= 5; i++) {
            ask("News/newsComment?newsId=n1&content=" + java.net.URLEncoder.encode("评论" + i, "UTF-8"));
        }
        NewsDetailActivity detail = read("n1");
        waitFor("newest five shown", () -> texts(laidOut(detail.findViewById(R.id.news_detail_listview))).contains("点击查看全部评论"));
        click(detail.findViewById(R.id.news_detail_comments_num_ll));
        // waitForStart yields the Intent the click fired, and open starts the activity from it;
        // the click alone does not run the new screen.
        NewsCommentListActivity all = open(NewsCommentListActivity.class, waitForStart(NewsCommentListActivity.class));
        RecyclerView list = all.findViewById(R.id.comment_list_recyclerview);
        // Seeing both the last added comment and the original one shows the full list holds more
        // than the detail's five.
        waitForTexts("all comments", list, "评论5", "活动很有收获");
    }

    @Test
    public void reportingANewsItemSendsTheReport() {
        signIn("13800000001", "123456");
        NewsDetailActivity detail = read("n1");
        PopupWindow more = morePop(detail);
        click(more.getContentView().findViewById(R.id.policy_more_pop_report_ll));
        NewsReportActivity report = open(NewsReportActivity.class, waitForStart(NewsReportActivity.class));
        // The report screen is handed the item's title and shows it.
        assertEquals("创新小镇举办创业沙龙", texts(report.findViewById(R.id.activity_report_newstitle_tv)).trim());
        ((EditText) report.findViewById(R.id.activity_report_name_ed)).setText("张三");
        ((EditText) report.findViewById(R.id.activity_report_email_ed)).setText("zs@example.com");
        ((EditText) report.findViewById(R.id.activity_report_phone_ed)).setText("13800000001");
        ((EditText) report.findViewById(R.id.activity_report_reason_ed)).setText("内容不实");
        click(report.findViewById(R.id.activity_report_submit));
        // A report counts as sent once the report screen finishes itself; the success toast is
        // checked after that.
        waitFor("report sent", report::isFinishing);
        assertEquals("举报成功", toast());
    }

    @Test
    public void sharingByEmailSendsTheNewsLink() {
        NewsDetailActivity detail = read("n1");
        PopupWindow more = morePop(detail);
        click(more.getContentView().findViewById(R.id.policy_more_pop_email_ll));
        // The share is read back from ShareAction.lastShared, which holds the platform, link and
        // title of the last share.
        assertEquals(SHARE_MEDIA.EMAIL, ShareAction.lastShared.platform);
        assertTrue(ShareAction.lastShared.url.contains("id=n1"));
        assertEquals("创新小镇举办创业沙龙", ShareAction.lastShared.title);
    }

    private static PopupWindow morePop(NewsDetailActivity detail) {
        click(detail.findViewById(R.id.news_detail_share_iv));
        // Clicking the share icon shows the pop-up, so the latest popup window is that one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
