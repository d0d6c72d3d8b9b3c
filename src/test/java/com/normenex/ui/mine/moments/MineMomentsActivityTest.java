package com.normenex.ui.mine.moments;

import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import com.normenex.R;
import com.normenex.ui.moments.MomentDetailActivity;
import com.normenex.ui.moments.MomentsTestBase;

import org.junit.Test;

/** My moments: only my own posts, each opening its detail page. */
public class MineMomentsActivityTest extends MomentsTestBase {

    @Test
    public void myMomentsListsOnlyMyPostsAndOpensTheirDetail() {
        signIn("13800000001", "123456");
        MineMomentsActivity mine = open(MineMomentsActivity.class);
        RecyclerView list = mine.findViewById(R.id.mine_moments_recyclerview);
        click(waitForRow(list, "A栋有一间工位转租").findViewById(R.id.moments_comment_ll));
        assertNull(row(list, "今天小镇的晚霞很美"));
        waitForStart(MomentDetailActivity.class);
    }
}
