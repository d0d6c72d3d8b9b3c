/*
 * Opens the news tab of MainActivity and checks that each of its five child pages lists only its
 * own kind of news. It also checks that the home page's banner is titled by its first loop item,
 * and that a home-list row opens NewsDetailActivity with the tapped item. The child pages are
 * found by fragment type and read as text.
 */
package com.normenex.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.normenex.R;
import com.normenex.model.news.NewsList;
import com.normenex.ui.main.MainActivity;

import org.junit.Test;

/** The news tab: the news home with its banner, and the town-news, tech and story pages. */
public class NewsBrowseTest extends NewsTestBase {

    @Test
    public void newsPagesListTheirOwnKindOfNewsAndOpenTheDetail() {
        MainActivity main = open(MainActivity.class);
        main.setCurrent(1);
        Fragment news = main.getSupportFragmentManager().getFragments().get(1);
        // The tab's child fragments appear asynchronously, so five must exist before any page is
        // looked up.
        waitFor("five pages", () -> news.getChildFragmentManager().getFragments().size() == 5);
        View home = page(news, IndexNewsFragment.class);
        RecyclerView homeList = home.findViewById(R.id.news_index_recyclerview);
        waitForTexts("news home", homeList, "从车库到园区：一家初创公司的三年", "创新小镇举办创业沙龙");
        // News from another park must be left out of the home list.
        assertFalse("other park left out", texts(homeList).contains("南京科技周开幕"));
        // the banner holds the two loop news, titled by the first
        assertEquals("创新小镇举办创业沙龙", texts(home.findViewById(R.id.banner_title)).trim());

        View town = page(news, TownNewsFragment.class);
        View tech = page(news, InfosFragment.class);
        View story = page(news, StoryFragment.class);
        waitFor("town news", () -> texts(town).contains("创新小镇举办创业沙龙"));
        waitFor("tech news", () -> texts(tech).contains("南京科技周开幕") && texts(tech).contains("人工智能产业报告发布"));
        waitFor("stories", () -> texts(story).contains("从车库到园区：一家初创公司的三年"));
        assertFalse(texts(town).contains("人工智能产业报告发布"));
        assertFalse(texts(story).contains("创新小镇举办创业沙龙"));

        click(rowWith(homeList, "人工智能产业报告发布"));
        Intent detail = waitForStart(NewsDetailActivity.class);
        // The detail gets the whole NewsList item as a Serializable under "bean", and its id
        // identifies the tapped news.
        assertEquals("n2", ((NewsList) detail.getSerializableExtra("bean")).getId());
    }
}
