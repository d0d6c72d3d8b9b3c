/*
 * Drives another account's home page under Robolectric. It opens the page for account u2 while
 * signed in and checks the header and fan count. It finds the moments list inside the
 * HomePageMomentsFragment, follows the account, and confirms the change on screen and in the
 * server's personal-page answer. Last, it opens the fan list in FollowActivity. The follow must
 * come before opening the fans, because the signed-in user's row is expected there only after
 * following.
 */
package com.normenex.ui.mine.homepage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.normenex.FollowMeItemBinding;
import com.normenex.R;
import com.normenex.ui.mine.follow.FollowActivity;
import com.normenex.ui.moments.MomentsTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Another person's home page: header, their moments, following them and their fan list. */
public class AccountHomePageTest extends MomentsTestBase {

    /**
     * Reads the current text of the view with this id; the cast throws ClassCastException if the
     * id names a view that is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void followSomeoneFromTheirHomePageAndAppearAmongTheirFans() throws Exception {
        signIn("13800000001", "123456");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), AccountHomePageActivity.class);
        it.putExtra("account_id", "u2");
        AccountHomePageActivity page = open(AccountHomePageActivity.class, it);
        // The header loads asynchronously, so the test waits for the nickname before asserting the
        // fan count and its label.
        waitFor("header", () -> "李四".equals(text(page, R.id.account_homepage_nickname)));
        assertEquals("0人", text(page, R.id.account_homepage_fan_num));
        assertEquals("TA的粉丝", text(page, R.id.account_homepage_fan_tv));
        // The moments list lives in a child fragment found by type rather than by index; get()
        // throws if no HomePageMomentsFragment is attached.
        RecyclerView moments = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePageMomentsFragment).findFirst().get()
                .getView().findViewById(R.id.homepage_recyclerview);
        waitForRow(moments, "今天小镇的晚霞很美");

        // The right-hand header button follows the account; the toast, the count going from 0 to
        // 1, and followState "1" on the server each confirm it.
        click(page.findViewById(R.id.account_homepage_right));
        waitForToast("关注成功");
        assertEquals("1人", text(page, R.id.account_homepage_fan_num));
        assertEquals("1", ask("Account/find_personal_page_info", "id", "u2").getAsJsonObject().get("followState").getAsString());

        click(page.findViewById(R.id.account_homepage_fan_ll));
        // waitForStart yields the Intent that the fan entry started, and open builds
        // FollowActivity from it.
        FollowActivity fans = open(FollowActivity.class, waitForStart(FollowActivity.class));
        assertEquals("TA的粉丝", text(fans, R.id.follow_title_tv));
        // The fans sit in FollowActivity's first fragment; the signed-in user's row must appear
        // now that the follow succeeded.
        View me = waitForRow(fans.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.follow_recyclerview), "张三");
        // One's own row offers neither follow nor unfollow.
        FollowMeItemBinding row = DataBindingUtil.getBinding(me);
        assertEquals(View.GONE, row.followmeItemOffLl.getVisibility());
        assertEquals(View.GONE, row.followmeItemOnLl.getVisibility());
    }
}
