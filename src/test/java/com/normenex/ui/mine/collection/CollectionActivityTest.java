/*
 * Signs in, favourites one news article and one post through the server API, then opens the
 * collection screen and checks that the tab titles carry those counts and that each tab lists its
 * item. It then cancels the news favourite from its row, confirms in the dialog, and checks that
 * the toast, the empty-list text, the tab title and the server's own favourite count all fall to
 * zero.
 */
package com.normenex.ui.mine.collection;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.normenex.R;
import com.normenex.ui.moments.MomentsTestBase;

import org.junit.Test;

/** The collection screen: counts per tab, the favourites in each tab, and taking a favourite back. */
public class CollectionActivityTest extends MomentsTestBase {

    @Test
    public void collectionListsFavouritesAndUnfavouritesANewsArticle() throws Exception {
        signIn("13800000001", "123456");
        ask("News/newsFavorite", "newsId", "n1");
        ask("Post/favorite", "id", "p1", "action", "1");
        CollectionActivity col = open(CollectionActivity.class);
        ViewPager pager = col.findViewById(R.id.collection_main_viewpager);
        // Tab titles are filled in once the counts arrive, so wait until both tab 0 and tab 3 read
        // one; tab 2 gets no favourite and must stay at zero.
        waitFor("counts", () -> "文章(1)".equals(String.valueOf(pager.getAdapter().getPageTitle(0)))
                && "圈子(1)".equals(String.valueOf(pager.getAdapter().getPageTitle(3))));
        assertEquals("活动(0)", String.valueOf(pager.getAdapter().getPageTitle(2)));
        RecyclerView moments = col.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectionMomentsFragment).findFirst().get()
                .getView().findViewById(R.id.col_recyclerview);
        waitForRow(moments, "今天小镇的晚霞很美");

        android.view.View newsTab = col.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectionNewsFragment).findFirst().get().getView();
        RecyclerView news = newsTab.findViewById(R.id.col_recyclerview);
        // The cancel button sits inside the row, so the row must be found before it can be
        // clicked.
        click(waitForRow(news, "创新小镇举办创业沙龙").findViewById(R.id.col_news_one_cancel));
        tapInDialog("确定");
        waitForToast("已取消收藏");
        waitFor("nothing left", () -> findText(newsTab, "您还未收藏过任何资讯") != null);
        assertEquals("文章(0)", String.valueOf(pager.getAdapter().getPageTitle(0)));
        // The count for target type 1 must agree with the tab, which proves the cancel reached the
        // server and did not only change the list.
        assertEquals(0, ask("Account/getFavoriteList", "targetType", "1").getAsJsonObject()
                .getAsJsonObject("data").get("count").getAsInt());
    }
}
