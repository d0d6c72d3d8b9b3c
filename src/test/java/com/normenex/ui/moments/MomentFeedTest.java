/*
 * Exercises the moments tab of MainActivity. It covers type filtering, praise, favourite and
 * follow from a row, reporting and deleting through the more menu, and returning to the feed after
 * a delete from the detail page. feed and list give each test the tab's fragment and its
 * RecyclerView. Results are checked on screen and by asking the server, with checkState reading
 * check "0" praise, "1" favourite and "2" follow.
 */
package com.normenex.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.normenex.R;
import com.normenex.ui.main.MainActivity;
import com.normenex.widget.XListview.HorizontalListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The moments tab: the feed by type, and the per-moment praise, favourite, follow, report and delete. */
public class MomentFeedTest extends MomentsTestBase {

    /**
     * Opens MainActivity on tab 2 and returns fragment index 2, which these tests cast to the
     * moments fragment.
     */
    private MomentFragment feed() {
        MainActivity main = open(MainActivity.class);
        main.setCurrent(2);
        return (MomentFragment) main.getSupportFragmentManager().getFragments().get(2);
    }

    private static RecyclerView list(MomentFragment f) {
        return f.getView().findViewById(R.id.moments_recyclerview);
    }

    @Test
    public void feedShowsAllMomentsThenOnlyThoseOfThePickedType() {
        MomentFragment f = feed();
        RecyclerView list = list(f);
        waitForRow(list, "今天小镇的晚霞很美");
        assertNotNull(row(list, "A栋有一间工位转租"));

        HorizontalListView types = f.getView().findViewById(R.id.moment_list_type);
        // Clicks the third type entry (position and id both 2), after which the feed should hold
        // only moments of that type.
        types.performItemClick(types.getChildAt(2), 2, 2);   // 合租转租
        // Both conditions are awaited together, because the old list may still show p1 while the
        // filtered one loads.
        waitFor("type 2 only", () -> row(list, "A栋有一间工位转租") != null && row(list, "今天小镇的晚霞很美") == null);
        assertEquals("#合租转租#", ((android.widget.TextView) row(list, "A栋有一间工位转租")
                .findViewById(R.id.moment_item_type)).getText().toString());
    }

    @Test
    public void praiseFavouriteAndFollowFromTheFeedReachTheServer() throws Exception {
        signIn("13800000001", "123456");
        RecyclerView list = list(feed());
        View p1 = waitForRow(list, "今天小镇的晚霞很美");

        click(p1.findViewById(R.id.moments_praise_ll));
        waitForToast("点赞成功");
        assertEquals("1", checkState("p1", "0"));

        click(p1.findViewById(R.id.moments_col_ll));
        waitForToast("收藏成功");
        assertEquals("1", checkState("p1", "1"));

        // The follow control is visible on another user's moment, and after following it must stop
        // being visible.
        View follow = p1.findViewById(R.id.moment_item_follow_ll);
        assertEquals(View.VISIBLE, follow.getVisibility());
        click(follow);
        waitForToast("关注成功");
        assertEquals("1", checkState("p1", "2"));
        // The row is looked up again rather than reusing p1, since the adapter may rebind or
        // replace row views.
        waitFor("follow button gone", () -> row(list, "今天小镇的晚霞很美")
                .findViewById(R.id.moment_item_follow_ll).getVisibility() != View.VISIBLE);
    }

    @Test
    public void reportAnothersMomentAndDeleteOwnFromTheMoreMenu() throws Exception {
        signIn("13800000001", "123456");
        RecyclerView list = list(feed());
        // Another user's moment offers report in its more menu, and the reason is picked in a
        // second dialog.
        click(waitForRow(list, "今天小镇的晚霞很美").findViewById(R.id.moments_more_ll));
        tapInDialog("举报");
        tapInDialog("营销诈骗");
        waitForToast("举报成功");

        // The user's own moment offers delete in the same menu.
        click(row(list, "A栋有一间工位转租").findViewById(R.id.moments_more_ll));
        tapInDialog("删除");
        waitForToast("删除成功");
        assertNull(row(list, "A栋有一间工位转租"));
        // Asking for the deleted moment's detail must yield an object with an error key.
        JsonObject gone = ask("Post/find_detail", "id", "p2").getAsJsonObject();
        assertTrue(gone.toString(), gone.has("error"));
    }

    @Test
    public void deleteFromADetailOpenedByTheCommentButtonThenOpenAnotherRowAndReturn() {
        signIn("13800000001", "123456");
        // The controller is kept so the test can drive MainActivity's lifecycle when coming back
        // from the detail page.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().setCurrent(2);
        RecyclerView list = list((MomentFragment) main.get().getSupportFragmentManager().getFragments().get(2));
        click(waitForRow(list, "A栋有一间工位转租").findViewById(R.id.moments_comment_ll));
        MomentDetailActivity detail = open(MomentDetailActivity.class, waitForStart(MomentDetailActivity.class));
        click(detail.findViewById(R.id.moment_detail_more));
        tapInDialog("删除");
        waitForToast("删除成功");
        // Pause, stop, restart and resume mimic returning to the feed, after which the deleted
        // moment must be gone.
        main.pause().stop().restart().resume();
        waitFor("deleted moment gone from the feed", () -> row(list, "A栋有一间工位转租") == null);

        click(row(list, "今天小镇的晚霞很美"));
        waitForStart(MomentDetailActivity.class);
        main.pause().stop().restart().resume();
        // After the second return, the feed must finish layout and still show the remaining
        // moment.
        waitFor("feed laid out", () -> !list.isLayoutRequested());
        assertNotNull(row(list, "今天小镇的晚霞很美"));
    }
}
