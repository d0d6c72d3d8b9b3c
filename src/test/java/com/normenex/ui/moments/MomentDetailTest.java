/*
 * Opens a moment's detail page from the feed's comment button and posts a comment through the
 * comment dialog. It then praises the moment and opens the list of users who praised it. Each step
 * waits on a toast, a row or a visibility change, because the screens update only after server
 * answers arrive. The praise must come before the praise list, where the signed-in user's row is
 * then expected.
 */
package com.normenex.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.normenex.R;
import com.normenex.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A moment's detail page: its comments, commenting, praising and the list of who praised it. */
public class MomentDetailTest extends MomentsTestBase {

    @Test
    public void commentAndPraiseAMomentThenSeeWhoPraisedIt() throws Exception {
        signIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        main.setCurrent(2);
        RecyclerView feed = ((MomentFragment) main.getSupportFragmentManager().getFragments().get(2))
                .getView().findViewById(R.id.moments_recyclerview);
        click(waitForRow(feed, "今天小镇的晚霞很美").findViewById(R.id.moments_comment_ll));
        MomentDetailActivity detail = open(MomentDetailActivity.class, waitForStart(MomentDetailActivity.class));
        RecyclerView comments = detail.findViewById(R.id.moment_detail_recyclerview);
        // An existing comment shows that the list has loaded before a new one is posted.
        waitForRow(comments, "确实好看");

        click(detail.findViewById(R.id.moment_detail_comment_ll));
        // The comment input lives in a dialog, so its views are looked up under the latest
        // dialog's decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.comment_dialog_ed)).setText("同感，拍得真好");
        click(dialog.findViewById(R.id.comment_dialog_report));
        waitForToast("评论成功");
        waitForRow(comments, "同感，拍得真好");

        click(detail.findViewById(R.id.moment_detail_praise));
        waitForToast("点赞成功");
        // Check "0" is praise, and "1" shows that the server recorded it.
        assertEquals("1", checkState("p1", "0"));
        View strip = detail.findViewById(R.id.moment_detail_praise_ll);
        // The praise strip is awaited visible before its more button is tapped.
        waitFor("praise strip", () -> strip.getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.moment_detail_praise_more));
        MomentPriaseListActivity praisers = open(MomentPriaseListActivity.class, waitForStart(MomentPriaseListActivity.class));
        View me = waitForRow(praisers.findViewById(R.id.moment_praise_list_recyclerview), "张三");
        // One's own row offers no follow button.
        assertEquals(View.GONE, me.findViewById(R.id.follow_item_un_ll).getVisibility());
        assertNotNull(me);
    }
}
