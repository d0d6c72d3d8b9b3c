/*
 * Checks what a tap on a news comment leads to. comments opens NewsDetailActivity for a news id
 * and waits until a given comment shows. tapFirstComment then clicks the first comment row and
 * picks an entry from the dialog that opens. Another user's comment can be reported, and a second
 * report gets the pending message. The user's own comment is deleted after a confirmation dialog.
 */
package com.normenex.ui.news;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.normenex.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules behind a tap on a comment: others' comments are reported once, one's own is deleted. */
public class NewsCommentRulesTest extends NewsTestBase {

    private ListView comments(String newsId, String firstComment) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        it.putExtra("id", newsId);
        NewsDetailActivity detail = open(NewsDetailActivity.class, it);
        ListView list = detail.findViewById(R.id.news_detail_listview);
        waitFor("comments", () -> texts(laidOut(list)).contains(firstComment));
        return list;
    }

    /** Taps the first comment row, then the menu entry with the given text. */
    private static void tapFirstComment(ListView list, String menu) {
        laidOut(list);
        // The list must be laid out first; otherwise getChildAt(5) returns null and the click has
        // no view.
        list.performItemClick(list.getChildAt(5), 5, 0);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), menu));
    }

    @Test
    public void anotherUsersCommentIsReportedOnlyOnce() {
        signIn("13800000001", "123456");
        ListView list = comments("n1", "活动很有收获");
        tapFirstComment(list, "举报");
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他"));
        // The first report succeeds, and the second report of the same comment must answer with
        // the pending message instead.
        waitFor("reported", () -> "举报成功".equals(toast()));

        tapFirstComment(list, "举报");
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他"));
        waitFor("already pending", () -> "您的举报正在受理中...".equals(toast()));
    }

    @Test
    public void ownCommentIsDeletedAfterConfirming() {
        signIn("13800000001", "123456");
        // Posts a comment of the user's own through the server first, so the list holds one the
        // user may delete.
        ask("News/newsComment?newsId=n1&content=mine");
        ListView list = comments("n1", "mine");
        tapFirstComment(list, "删除");
        Dialog ask = ShadowDialog.getLatestDialog();
        // Deleting asks for confirmation in a separate dialog, whose submit button performs it.
        click(ask.findViewById(R.id.common_ask_dialog_submit));
        waitFor("deleted", () -> "删除成功".equals(toast()));
        // After the delete, the server's comment count on n1 is back to one.
        assertEquals(1, ask("News/detail?id=n1").getAsJsonObject().getAsJsonObject("data").get("commentCount").getAsInt());
        // The list reloads after the delete, and the removed comment must no longer show.
        waitFor("list reloaded", () -> !texts(laidOut(list)).contains("mine"));
    }
}
