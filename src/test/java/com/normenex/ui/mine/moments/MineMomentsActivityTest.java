/*
 * Checks the signed-in user's moments list. A post is favourited through the server beforehand and
 * must show as favourited. Tapping the favourite area must reverse that on screen and on the
 * server, and the comment area must open the detail page.
 */
package com.normenex.ui.mine.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.normenex.R;
import com.normenex.ui.moments.MomentDetailActivity;
import com.normenex.ui.moments.MomentsTestBase;

import org.junit.Test;

/** My moments: only my own posts, each opening its detail page. */
public class MineMomentsActivityTest extends MomentsTestBase {

    @Test
    public void myMomentsListsOnlyMyPostsAndOpensTheirDetail() throws Exception {
        signIn("13800000001", "123456");
        // Sets check "1" (favourite) on p2 directly on the server before the screen opens, so the
        // list has to load that state.
        ask("Post/favorite", "id", "p2", "action", "1");
        MineMomentsActivity mine = open(MineMomentsActivity.class);
        RecyclerView list = mine.findViewById(R.id.mine_moments_recyclerview);
        ImageView favourite = waitForRow(list, "A栋有一间工位转租").findViewById(R.id.moments_col_iv);
        assertEquals(R.mipmap.moment_item_col_on, shadowOf(favourite.getDrawable()).getCreatedFromResId());
        click(row(list, "A栋有一间工位转租").findViewById(R.id.moments_col_ll));
        waitFor("unfavourited", () -> R.mipmap.moment_item_col_off == shadowOf(((ImageView) row(list, "A栋有一间工位转租")
                .findViewById(R.id.moments_col_iv)).getDrawable()).getCreatedFromResId());
        // Reads check "1" of p2 back from the server; "0" shows that the favourite was removed
        // there as well.
        assertEquals("0", checkState("p2", "1"));
        click(row(list, "A栋有一间工位转租").findViewById(R.id.moments_comment_ll));
        // The post shown on another account's home page must not be listed among the user's own.
        assertNull(row(list, "今天小镇的晚霞很美"));
        waitForStart(MomentDetailActivity.class);
    }
}
