/*
 * Follows user u2 through the API, opens the follow screen, waits for the first tab's count, and
 * finds that user's row through its data binding. Tapping the followed button and confirming
 * unfollows that user: the row swaps to the follow button, and the server's followState for u2
 * reads "2".
 */
package com.normenex.ui.mine.follow;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.normenex.MyFollowItemBinding;
import com.normenex.R;
import com.normenex.ui.moments.MomentsTestBase;

import org.junit.Test;

/** My follow lists: the two tabs with their counts, and unfollowing from the list. */
public class FollowActivityTest extends MomentsTestBase {

    @Test
    public void myFollowListShowsWhomIFollowAndUnfollowsAfterAsking() throws Exception {
        signIn("13800000001", "123456");
        ask("Account/follow", "id", "u2", "action", "1");
        FollowActivity follow = open(FollowActivity.class);
        ViewPager pager = follow.findViewById(R.id.follow_main_viewpager);
        // The tab title shows the count only after the list loads, so it is waited for.
        waitFor("counts", () -> "关注(1)".equals(String.valueOf(pager.getAdapter().getPageTitle(0))));
        RecyclerView leaders = follow.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFollowFragment).findFirst().get()
                .getView().findViewById(R.id.follow_recyclerview);
        // The binding gives direct access to the row's followed and not-followed layouts.
        MyFollowItemBinding li = DataBindingUtil.getBinding(waitForRow(leaders, "李四"));
        assertEquals(View.VISIBLE, li.myfollowItemOnLl.getVisibility());

        // The followed layout is the one that unfollows, and it asks for confirmation first.
        click(li.myfollowItemOnLl);
        tapInDialog("确定");
        waitForToast("取消关注成功");
        waitFor("follow button back", () -> li.myfollowItemOffLl.getVisibility() == View.VISIBLE);
        // The server is asked directly, so the check does not rest on the row's look alone.
        assertEquals("2", ask("Account/find_personal_page_info", "id", "u2").getAsJsonObject().get("followState").getAsString());
    }
}
