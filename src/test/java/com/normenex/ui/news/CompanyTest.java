/*
 * Covers two company screens: one company's detail page with its follow button, and the list of
 * companies in one category. followState asks the server's company detail for the follow state, so
 * the screen's actions are confirmed on the server.
 */
package com.normenex.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.ui.news.company.CompanyTypeListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Companies: one company's page with its tabs and the follow button, and companies by category. */
public class CompanyTest extends NewsTestBase {

    /**
     * Puts the query string into the path and reads data.followState from the answer as text.
     */
    private String followState(String id) {
        return ask("CompanyInfo/detail?accountId=" + id).getAsJsonObject().getAsJsonObject("data").get("followState").getAsString();
    }

    @Test
    public void aCompanyPageShowsItsProfileAndIsFollowed() {
        signIn("13800000002", "123456");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class);
        it.putExtra("id", "c1");
        CompanyDetailActivity company = open(CompanyDetailActivity.class, it);
        waitFor("profile and tabs", () -> texts(company.getWindow().getDecorView()).contains("完成天使轮融资"));
        assertEquals("扬州云创科技有限公司", ((TextView) company.findViewById(R.id.company_detail_fullname)).getText().toString());
        assertEquals("江苏省·扬州", ((TextView) company.findViewById(R.id.company_detail_location)).getText().toString());
        // The state is "2" before the tap, and "1" is awaited after it because the follow request
        // completes asynchronously.
        assertEquals("2", followState("c1"));
        click(company.findViewById(R.id.company_detail_follow_w));
        waitFor("followed", () -> "1".equals(followState("c1")));
    }

    @Test
    public void companiesOfACategoryAreListedAndOpen() {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), CompanyTypeListActivity.class);
        it.putExtra("title", "孵化平台");
        // Type "0" selects the category, and a company outside it must not appear in the list.
        it.putExtra("type", "0");
        CompanyTypeListActivity types = open(CompanyTypeListActivity.class, it);
        RecyclerView list = types.findViewById(R.id.news_company_type_list_recyclerview);
        waitFor("incubator companies", () -> texts(list).contains("扬州云创科技有限公司"));
        assertFalse(texts(list).contains("扬州绿能新材料有限公司"));
        click(rowWith(list, "扬州云创科技有限公司"));
        // Tapping the row must start CompanyDetailActivity with the company's id under "id".
        assertEquals("c1", waitForStart(CompanyDetailActivity.class).getStringExtra("id"));
    }
}
