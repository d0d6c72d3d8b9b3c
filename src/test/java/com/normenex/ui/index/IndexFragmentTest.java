/*
 * Drives the home tab of the main screen against the test server's data. home() opens
 * MainActivity, takes its first fragment's view, and blocks until five sections have loaded. The
 * test then checks counts and texts and follows taps into the notice, news and company screens. A
 * tap only records a started Intent: waitForStart reads that Intent, and for the notice, open()
 * launches it so the detail title can be checked.
 */
package com.normenex.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.StandInTestBase;
import com.normenex.model.news.NewsList;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.mine.message.MessageDetailActivity;
import com.normenex.ui.news.NewsDetailActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.ui.news.company.CompanyTypeListActivity;

import org.junit.Test;

/** The home tab: its sections from the backend, and where they lead. */
public class IndexFragmentTest extends StandInTestBase {

    /**
     * Returns the home fragment's root view. Each waitFor polls its own condition, so the sections
     * may load in any order.
     */
    private View home() {
        MainActivity main = open(MainActivity.class);
        View root = main.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor("banner", () -> root.findViewById(R.id.index_main_banner_rl).getVisibility() == View.VISIBLE);
        waitFor("notices", () -> root.findViewById(R.id.index_fun_rolling_v).getVisibility() == View.VISIBLE);
        waitFor("news", () -> root.findViewById(R.id.index_xzxw_list).getVisibility() == View.VISIBLE);
        waitFor("companies", () -> root.findViewById(R.id.index_main_fhpt_item2).getVisibility() == View.VISIBLE);
        // The policy block is checked by its child count, not by visibility. Four children means
        // its items have been added.
        waitFor("policies", () -> ((ViewGroup) root.findViewById(R.id.index_yqzc_6)).getChildCount() == 4);
        return root;
    }

    @Test
    public void homeShowsEverySectionAndOpensNoticesNewsAndCompanies() {
        View root = home();
        assertEquals(2, ((ViewPager) root.findViewById(R.id.index_main_banner_rl)).getAdapter().getCount());
        assertEquals("扬州云创科技有限公司", ((TextView) root.findViewById(R.id.index_main_fhpt_item_tv1)).getText().toString());

        click(root.findViewById(R.id.index_fun_xzgg_tv));
        MessageDetailActivity notice = open(MessageDetailActivity.class, waitForStart(MessageDetailActivity.class));
        assertEquals("停电通知", ((TextView) notice.findViewById(R.id.message_detail_title_tv)).getText().toString());

        AdapterView<?> news = root.findViewById(R.id.index_xzxw_list);
        assertEquals(3, news.getAdapter().getCount());
        // Passes the first row's view, position 0 and id 0, which fires the list's item listener
        // as a tap would. The detail Intent then carries that row's NewsList under "bean".
        news.performItemClick(news.getChildAt(0), 0, 0);
        Intent detail = waitForStart(NewsDetailActivity.class);
        assertEquals("n1", ((NewsList) detail.getSerializableExtra("bean")).getId());

        // The second company item's Intent carries only its id, c2, as a string extra.
        click(root.findViewById(R.id.index_main_fhpt_item2));
        assertEquals("c2", waitForStart(CompanyDetailActivity.class).getStringExtra("id"));

        click(root.findViewById(R.id.index_fhpt_more_ll));
        Intent more = waitForStart(CompanyTypeListActivity.class);
        assertEquals("孵化平台", more.getStringExtra("title"));
    }
}
